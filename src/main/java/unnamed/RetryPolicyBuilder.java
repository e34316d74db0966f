/*
 * Fluent builder for RetryPolicy messages, one setter per outcome. Each setter calls copyOnWrite,
 * hands the value to RetryPolicy's static setter, which also sets its presence bit, and returns
 * the builder for chaining.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RetryPolicyBuilder extends GeneratedMessageLite.Builder<RetryPolicy, RetryPolicyBuilder> implements MessageLiteOrBuilder {
    private RetryPolicyBuilder() {
        super(RetryPolicy.DEFAULT_INSTANCE);
    }

    public final RetryPolicyBuilder setOnSuccess(ByteString value) {
        // Needed before every write, because the builder starts out pointing at the shared default
        // instance, which must stay unchanged.
        copyOnWrite();
        RetryPolicy.setOnSuccess((RetryPolicy) this.instance, value);
        return this;
    }

    public final RetryPolicyBuilder setOnFailure(ByteString value) {
        copyOnWrite();
        RetryPolicy.setOnFailure((RetryPolicy) this.instance, value);
        return this;
    }

    public final RetryPolicyBuilder setOnTimeout(ByteString value) {
        copyOnWrite();
        RetryPolicy.setOnTimeout((RetryPolicy) this.instance, value);
        return this;
    }

    public final RetryPolicyBuilder setOnCancel(ByteString value) {
        copyOnWrite();
        RetryPolicy.setOnCancel((RetryPolicy) this.instance, value);
        return this;
    }

    RetryPolicyBuilder(ConstructorTag tag) {
        super(RetryPolicy.DEFAULT_INSTANCE);
    }
}
