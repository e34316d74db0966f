/*
 * Builder for Event messages; both constructors start from Event's shared default instance, and
 * the tag argument is ignored.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventBuilder extends GeneratedMessageLite.Builder<Event, EventBuilder> implements MessageLiteOrBuilder {
    private EventBuilder() {
        super(Event.DEFAULT_INSTANCE);
    }

    EventBuilder(ConstructorTag tag) {
        super(Event.DEFAULT_INSTANCE);
    }
}
