/*
 * Immutable pair of a string key and a Payload value; both fields are final and are set only in
 * the constructor.
 */
package unnamed;

public class TaggedValue {
    public final String key;
    public final Payload value;
    public TaggedValue(String key, Payload value) {
        this.key = key;
        this.value = value;
    }
}
