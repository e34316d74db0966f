/*
 * Holds a key and a value in public final fields.
 */
package unnamed;

public class NameValuePair {
    public final String key;
    public final String value;

    public NameValuePair (String pn, String value) {
        this.key = pn;
        this.value = value;
    }
}
