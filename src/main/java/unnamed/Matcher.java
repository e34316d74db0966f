/*
 * A protocol buffer lite message with one int field and two byte-string fields. Each static setter
 * records its assignment in a presence bitmask. dynamicMethod answers the protobuf runtime's
 * requests for new instances, builders and the shared default instance.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Matcher extends GeneratedMessageLite<Matcher, MatcherBuilder> implements MessageLiteOrBuilder {
    private Matcher() {
        // Both byte fields start as the empty ByteString, never null, so the default instance
        // reads as empty.
        pattern = ByteString.EMPTY;
        fallback = ByteString.EMPTY;
    }

    static final Matcher DEFAULT_INSTANCE;

    private int flags;

    private ByteString pattern;

    private ByteString fallback;
    /**
     * Presence bits are 1 for flags, 2 for pattern and 4 for fallback; the setters OR their bit in
     * and never clear it.
     */
    private int bits;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object object, Object object1) {
        // Dispatches on the ordinal of the MethodToInvoke constant; any ordinal not listed falls
        // through and returns null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Matcher();
            case 4:
                return new MatcherBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static void setFlags(Matcher matcher, int flags) {
        matcher.bits |= 1;
        matcher.flags = flags;
    }

    static void setPattern(Matcher matcher, ByteString pattern) {
        matcher.bits |= 2;
        matcher.pattern = pattern;
    }

    static void setFallback(Matcher matcher, ByteString fallback) {
        matcher.bits |= 4;
        matcher.fallback = fallback;
    }

    static {
        // The default instance is built and registered once, at class load, so DEFAULT_INSTANCE is
        // set before any builder reads it.
        Matcher root = new Matcher();
        DEFAULT_INSTANCE = root;
        registerDefaultInstance(Matcher.class, root);
    }
}
