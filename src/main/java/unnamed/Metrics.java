/*
 * Protobuf-lite message of timing, byte-count and retry figures, each kept alongside a presence
 * bitmask. The package-level static setters each set one bit in bits and store the value in the
 * instance they are given. newBuilder casts the runtime's builder for the shared default to
 * MetricsBuilder, and dynamicMethod serves the runtime's instance, builder and schema requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Metrics extends GeneratedMessageLite<Metrics, MetricsBuilder> implements MessageLiteOrBuilder {
    private Metrics() {
        // Every field starts at -1, so an unset figure reads as -1; the bit in bits, not the
        // value, shows whether a setter ran.
        startTimeMillis = -1;
        endTimeMillis = -1;
        bytesRead = -1;
        bytesWritten = -1;
        latencyMillis = -1;
        retryCount = -1;
        lastSeenMillis = -1;
    }

    static final Metrics DEFAULT_INSTANCE;

    private long startTimeMillis;

    private long endTimeMillis;

    long bytesRead;

    long bytesWritten;

    long latencyMillis;

    long retryCount;

    private long lastSeenMillis;
    /**
     * Presence bitmask: the shown setters use 4, 8, 0x10 and 0x20, so after setBytesRead then
     * setRetryCount it is 4|0x20 = 0x24.
     */
    int bits;

    public static MetricsBuilder newBuilder() {
        return (MetricsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object object, Object object1) {
        // Same dispatch as the other messages: 0 reports initialized, 2 schema info, 3 a blank
        // instance, 4 a builder, 5 the default; others return null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new Metrics();
            case 4:
                return new MetricsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    /**
     * Writes straight into the given instance, so the caller must pass a private copy and never
     * DEFAULT_INSTANCE.
     */
    static void setBytesRead(Metrics metrics, long bytesRead) {
        metrics.bits |= 4;
        metrics.bytesRead = bytesRead;
    }

    static void setBytesWritten(Metrics metrics, long bytesWritten) {
        metrics.bits |= 8;
        metrics.bytesWritten = bytesWritten;
    }

    static void setLatencyMillis(Metrics metrics, long latencyMillis) {
        metrics.bits |= 0x10;
        metrics.latencyMillis = latencyMillis;
    }

    static void setRetryCount(Metrics metrics, long retryCount) {
        metrics.bits |= 0x20;
        metrics.retryCount = retryCount;
    }

    static {
        Metrics root = new Metrics();
        DEFAULT_INSTANCE = root;
        registerDefaultInstance(Metrics.class, root);
    }
}
