/*
 * Builder for Note messages; both constructors start from Note's shared default instance, and the
 * tag argument is ignored.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NoteBuilder extends GeneratedMessageLite.Builder<Note, NoteBuilder> implements MessageLiteOrBuilder {
    private NoteBuilder() {
        super(Note.DEFAULT_INSTANCE);
    }

    NoteBuilder(ConstructorTag tag) {
        super(Note.DEFAULT_INSTANCE);
    }
}
