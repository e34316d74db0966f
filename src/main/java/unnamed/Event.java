/*
 * Protobuf-lite message holding a timestamp, a label and a byte payload, of which only the
 * timestamp is readable here, with a presence check. A single default instance built in the static
 * block serves as the prototype that the runtime and EventBuilder copy from. dynamicMethod answers
 * the runtime's requests for schema info, new instances, builders and that default.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Event extends GeneratedMessageLite<Event, EventBuilder> implements MessageLiteOrBuilder {
    /**
     * Label and payload start empty rather than null, so a fresh or default message holds empty
     * values.
     */
    private Event() {
        label = "";
        payload = ByteString.EMPTY;
    }

    static final Event DEFAULT_INSTANCE;

    private long timestampMillis;

    private String label;

    private ByteString payload;
    /**
     * Presence bitmask; bit 1 records whether the timestamp was set, and hasTimestampMillis reads
     * it.
     */
    private int bits;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object object, Object object1) {
        // Dispatches on the protobuf-lite MethodToInvoke ordinal: 0 reports the message as
        // initialized, 2 builds schema info, 3 a blank instance, 4 a builder, 5 the shared
        // default; any other request gets null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Event();
            case 4:
                return new EventBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasTimestampMillis() {
        return (bits & 1) != 0;
    }

    /**
     * Returns 0 when unset; use hasTimestampMillis to tell an explicit 0 from an absent value.
     */
    public final long getTimestampMillis() {
        return timestampMillis;
    }

    static {
        Event root = new Event();
        DEFAULT_INSTANCE = root;
        registerDefaultInstance(Event.class, root);
    }
}
