package unnamed;

public final class RetryPolicyBuilder extends LiteBuilder<RetryPolicy, RetryPolicyBuilder> implements MessageLike {
    private RetryPolicyBuilder() {
        super(RetryPolicy.DEFAULT_INSTANCE);
    }

    public final RetryPolicyBuilder setOnSuccess(ByteBlob value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        RetryPolicy.setOnSuccess((RetryPolicy) this.instance, value);
        return this;
    }

    public final RetryPolicyBuilder setOnFailure(ByteBlob value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        RetryPolicy.setOnFailure((RetryPolicy) this.instance, value);
        return this;
    }

    public final RetryPolicyBuilder setOnTimeout(ByteBlob value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        RetryPolicy.setOnTimeout((RetryPolicy) this.instance, value);
        return this;
    }

    public final RetryPolicyBuilder setOnCancel(ByteBlob value) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        RetryPolicy.setOnCancel((RetryPolicy) this.instance, value);
        return this;
    }

    RetryPolicyBuilder(ConstructorTag tag) {
        super(RetryPolicy.DEFAULT_INSTANCE);
    }
}
