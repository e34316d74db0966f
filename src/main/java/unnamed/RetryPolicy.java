package unnamed;

public final class RetryPolicy extends LiteMessage<RetryPolicy, RetryPolicyBuilder> implements MessageLike {
    private RetryPolicy() {
        onSuccess = ByteBlob.EMPTY;
        onFailure = ByteBlob.EMPTY;
        onTimeout = ByteBlob.EMPTY;
        onCancel = ByteBlob.EMPTY;
    }

    static final RetryPolicy DEFAULT_INSTANCE;

    ByteBlob onSuccess;

    ByteBlob onFailure;

    ByteBlob onTimeout;

    ByteBlob onCancel;
    int bits;

    public static RetryPolicy parseFrom(byte[] bytes, ParseOptions parseOptions) {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, bytes, parseOptions);
    }

    public static RetryPolicyBuilder newBuilder() {
        return (RetryPolicyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dispatch(int i, Object object, Object object1) {
        switch (i - 1) {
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

    static void setOnSuccess(RetryPolicy retryPolicy, ByteBlob onSuccess) {
        retryPolicy.bits |= 1;
        retryPolicy.onSuccess = onSuccess;
    }

    static void setOnFailure(RetryPolicy retryPolicy, ByteBlob onFailure) {
        retryPolicy.bits |= 2;
        retryPolicy.onFailure = onFailure;
    }

    static void setOnTimeout(RetryPolicy retryPolicy, ByteBlob onTimeout) {
        retryPolicy.bits |= 4;
        retryPolicy.onTimeout = onTimeout;
    }

    static void setOnCancel(RetryPolicy retryPolicy, ByteBlob onCancel) {
        retryPolicy.bits |= 8;
        retryPolicy.onCancel = onCancel;
    }

    public final ByteBlob getOnSuccess() {
        return onSuccess;
    }

    public final ByteBlob getOnFailure() {
        return onFailure;
    }

    public final ByteBlob getOnTimeout() {
        return onTimeout;
    }

    public final ByteBlob getOnCancel() {
        return onCancel;
    }

    static {
        RetryPolicy root = new RetryPolicy();
        DEFAULT_INSTANCE = root;
        registerDefaultInstance(RetryPolicy.class, root);
    }
}
