package unnamed;

public final class EventBuilder extends LiteBuilder<Event, EventBuilder> implements MessageLike {
    private EventBuilder() {
        super(Event.DEFAULT_INSTANCE);
    }

    EventBuilder(ConstructorTag tag) {
        super(Event.DEFAULT_INSTANCE);
    }
}
