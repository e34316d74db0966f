/*
 * Protobuf-lite message of settings: an interval, a retry limit, a repeated schema list, an
 * enabled flag and a timeout, plus a presence bitmask. dynamicMethod hands the runtime schema
 * info, blank instances, OptionsBuilder builders and the shared default, which the static block
 * creates and registers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Options extends GeneratedMessageLite<Options, OptionsBuilder> implements MessageLiteOrBuilder {
    private Options() {
        // The list starts as the shared empty protobuf list rather than null; the scalar fields
        // keep Java defaults, 0 and false.
        this.schema = emptyProtobufList();
    }

    static final Options DEFAULT_INSTANCE;

    private long intervalMillis;

    private int retryLimit;

    private Internal.ProtobufList<?> schema;

    private boolean enabled;

    private long timeoutMillis;
    private int bits;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object object, Object object1) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new Options();
            case 4:
                return new OptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        Options root = new Options();
        DEFAULT_INSTANCE = root;
        registerDefaultInstance(Options.class, root);
    }
}
