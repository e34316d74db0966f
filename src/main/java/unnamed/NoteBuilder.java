package unnamed;

public final class NoteBuilder extends LiteBuilder<Note, NoteBuilder> implements MessageLike {
    private NoteBuilder() {
        super(Note.DEFAULT_INSTANCE);
    }

    NoteBuilder(ConstructorTag tag) {
        super(Note.DEFAULT_INSTANCE);
    }
}
