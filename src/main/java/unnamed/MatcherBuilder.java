/*
 * Fluent builder for Matcher messages that starts from Matcher's shared default instance. Each
 * setter calls copyOnWrite, passes the value to Matcher's matching static setter on the builder's
 * own instance, and returns the builder for chaining.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MatcherBuilder extends GeneratedMessageLite.Builder<Matcher, MatcherBuilder> implements MessageLiteOrBuilder {
    private MatcherBuilder() {
        super(Matcher.DEFAULT_INSTANCE);
    }

    public final MatcherBuilder setFlags(int flags) {
        // Must come before the write: it gives the builder a private copy of the message, so the
        // shared default is never changed.
        copyOnWrite();
        Matcher.setFlags((Matcher) this.instance, flags);
        return this;
    }

    public final MatcherBuilder setPattern(ByteString pattern) {
        copyOnWrite();
        Matcher.setPattern((Matcher) this.instance, pattern);
        return this;
    }

    public final MatcherBuilder setFallback(ByteString fallback) {
        copyOnWrite();
        Matcher.setFallback((Matcher) this.instance, fallback);
        return this;
    }

    MatcherBuilder(ConstructorTag tag) {
        super(Matcher.DEFAULT_INSTANCE);
    }
}
