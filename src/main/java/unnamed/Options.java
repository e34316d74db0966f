package unnamed;

public final class Options extends LiteMessage<Options, OptionsBuilder> implements MessageLike {
    private Options() {
        this.schema = emptyList();
    }

    static final Options DEFAULT_INSTANCE;

    private long intervalMillis;

    private int retryLimit;

    private OptionSchema schema;

    private boolean enabled;

    private long timeoutMillis;
    private int bits;

    @Override
    protected final Object dispatch(int i, Object object, Object object1) {
        switch (i - 1) {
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
