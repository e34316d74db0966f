/*
 * Pairs a string key with a long value, with equality and hashing based on both.
 */
package unnamed;

public class LongKey {
    public String key;
    public Long value;

    /**
     * Stores true as 1 and false as 0.
     */
    public LongKey(String key, boolean value) {
        this(key, value ? 1L : 0L);
    }

    public LongKey(String key, long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LongKey)) return false;

        LongKey longKey = (LongKey) o;

        // The key must be non-null, both here and in hashCode; a null value equals only another
        // null value.
        if (!key.equals(longKey.key)) return false;
        return !(value != null ? !value.equals(longKey.value) : longKey.value != null);

    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
