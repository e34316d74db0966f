/*
 * Enum verifier accepting exactly the numbers 0, 1, 2 and 0x3e8; anything else, such as 3 or -1,
 * is reported out of range.
 */
package unnamed;

import com.google.protobuf.Internal;

final class ExtendedStatusFilter implements Internal.EnumVerifier {
    private ExtendedStatusFilter() {

    }

    static final Internal.EnumVerifier INSTANCE = new ExtendedStatusFilter();

    @Override
    public final boolean isInRange(int status) {
        return status == 0 || status == 1 || status == 2 || status == 0x3e8;
    }
}
