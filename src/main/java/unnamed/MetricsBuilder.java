/*
 * Builder for Metrics messages; both constructors start from the shared Metrics default instance,
 * so the tag changes nothing.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetricsBuilder extends GeneratedMessageLite.Builder<Metrics, MetricsBuilder> implements MessageLiteOrBuilder {
    private MetricsBuilder() {
        super(Metrics.DEFAULT_INSTANCE);
    }

    MetricsBuilder(ConstructorTag tag) {
        super(Metrics.DEFAULT_INSTANCE);
    }
}
