/*
 * Protobuf-lite message holding four byte-string values, one per outcome: success, failure,
 * timeout and cancel. Instances come from parseFrom, which decodes bytes against the shared
 * default, or from RetryPolicyBuilder, whose setters copy the message and then call the static
 * setters here. Each static setter sets one presence bit and stores the value, and each getter
 * returns the stored value whether or not its bit is set.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RetryPolicy extends GeneratedMessageLite<RetryPolicy, RetryPolicyBuilder> implements MessageLiteOrBuilder {
    private RetryPolicy() {
        // All four start as ByteString.EMPTY, so an unset outcome reads as empty bytes rather than
        // null and looks the same as one set to empty; only bits tells them apart.
        onSuccess = ByteString.EMPTY;
        onFailure = ByteString.EMPTY;
        onTimeout = ByteString.EMPTY;
        onCancel = ByteString.EMPTY;
    }

    static final RetryPolicy DEFAULT_INSTANCE;

    ByteString onSuccess;

    ByteString onFailure;

    ByteString onTimeout;

    ByteString onCancel;
    /**
     * Presence bitmask: 1 success, 2 failure, 4 timeout, 8 cancel; setting success and timeout
     * gives 1|4 = 5.
     */
    int bits;

    /**
     * Decodes one whole serialized message, consulting the registry for extensions; malformed
     * input raises InvalidProtocolBufferException instead of returning a partial message.
     */
    public static RetryPolicy parseFrom(byte[] bytes, ExtensionRegistryLite parseOptions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, parseOptions);
    }

    /**
     * The builder starts from the shared default, so any outcome it never sets stays empty.
     */
    public static RetryPolicyBuilder newBuilder() {
        return (RetryPolicyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object object, Object object1) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new RetryPolicy();
            case 4:
                return new RetryPolicyBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    /**
     * Mutates the passed instance in place; RetryPolicyBuilder calls copyOnWrite first so the
     * shared default is never touched.
     */
    static void setOnSuccess(RetryPolicy retryPolicy, ByteString onSuccess) {
        retryPolicy.bits |= 1;
        retryPolicy.onSuccess = onSuccess;
    }

    static void setOnFailure(RetryPolicy retryPolicy, ByteString onFailure) {
        retryPolicy.bits |= 2;
        retryPolicy.onFailure = onFailure;
    }

    static void setOnTimeout(RetryPolicy retryPolicy, ByteString onTimeout) {
        retryPolicy.bits |= 4;
        retryPolicy.onTimeout = onTimeout;
    }

    static void setOnCancel(RetryPolicy retryPolicy, ByteString onCancel) {
        retryPolicy.bits |= 8;
        retryPolicy.onCancel = onCancel;
    }

    public final ByteString getOnSuccess() {
        return onSuccess;
    }

    public final ByteString getOnFailure() {
        return onFailure;
    }

    public final ByteString getOnTimeout() {
        return onTimeout;
    }

    public final ByteString getOnCancel() {
        return onCancel;
    }

    static {
        RetryPolicy root = new RetryPolicy();
        DEFAULT_INSTANCE = root;
        registerDefaultInstance(RetryPolicy.class, root);
    }
}
