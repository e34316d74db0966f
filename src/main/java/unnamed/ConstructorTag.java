package unnamed;

/**
 * Parameter type that tells the package's builder constructors apart from their private ones
 * (e.g. EventBuilder(ConstructorTag)); the messages pass null, it is never made.
 */
final class ConstructorTag {
    /**
     * Private and never called, so callers can only pass null.
     */
    private ConstructorTag() {
    }
}
