/*
 * Builder for Options messages; both constructors start from Options' shared default instance, and
 * the tag argument is ignored.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionsBuilder extends GeneratedMessageLite.Builder<Options, OptionsBuilder> implements MessageLiteOrBuilder {
    private OptionsBuilder() {
        super(Options.DEFAULT_INSTANCE);
    }

    OptionsBuilder(ConstructorTag tag) {
        super(Options.DEFAULT_INSTANCE);
    }
}
