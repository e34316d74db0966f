package unnamed;

public final class OptionsBuilder extends LiteBuilder<Options, OptionsBuilder> implements MessageLike {
    private OptionsBuilder() {
        super(Options.DEFAULT_INSTANCE);
    }

    OptionsBuilder(ConstructorTag tag) {
        super(Options.DEFAULT_INSTANCE);
    }
}
