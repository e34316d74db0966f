package unnamed;

public final class MatcherBuilder extends LiteBuilder<Matcher, MatcherBuilder> implements MessageLike {
    private MatcherBuilder() {
        super(Matcher.DEFAULT_INSTANCE);
    }

    public final MatcherBuilder setFlags(int flags) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        Matcher.setFlags((Matcher) this.instance, flags);
        return this;
    }

    public final MatcherBuilder setPattern(ByteBlob pattern) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        Matcher.setPattern((Matcher) this.instance, pattern);
        return this;
    }

    public final MatcherBuilder setFallback(ByteBlob fallback) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        Matcher.setFallback((Matcher) this.instance, fallback);
        return this;
    }

    MatcherBuilder(ConstructorTag tag) {
        super(Matcher.DEFAULT_INSTANCE);
    }
}
