package unnamed;

public final class Note extends LiteMessage<Note, NoteBuilder> implements MessageLike {
    static final Note DEFAULT_INSTANCE;

    private int bits;

    private String text = "";

    private Note() {
    }

    @Override
    protected final Object dispatch(int i, Object object, Object object1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Note();
            case 4:
                return new NoteBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        Note note = new Note();
        DEFAULT_INSTANCE = note;
        registerDefaultInstance(Note.class, note);
    }
}
