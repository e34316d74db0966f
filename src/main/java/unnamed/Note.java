/*
 * Protobuf-lite message carrying one text value and a presence bitmask. The static block builds
 * and registers the shared default that NoteBuilder and the runtime copy from, and dynamicMethod
 * serves the runtime's instance, builder and schema requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Note extends GeneratedMessageLite<Note, NoteBuilder> implements MessageLiteOrBuilder {
    static final Note DEFAULT_INSTANCE;

    private int bits;

    /**
     * Starts as the empty string, so a new instance holds empty text, not null.
     */
    private String text = "";

    private Note() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object object, Object object1) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Note();
            case 4:
                return new NoteBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        Note note = new Note();
        DEFAULT_INSTANCE = note;
        registerDefaultInstance(Note.class, note);
    }
}
