/*
 * Enum verifier accepting exactly 0 through 3; 4 or any negative number is reported out of range.
 */
package unnamed;

import com.google.protobuf.Internal;

final class StatusFilter implements Internal.EnumVerifier {
    private StatusFilter() {

    }

    static final Internal.EnumVerifier INSTANCE = new StatusFilter();

    @Override
    public final boolean isInRange(int status) {
        return status == 0 || status == 1 || status == 2 || status == 3;
    }
}
