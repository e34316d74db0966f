/*
 * Holds the single PlayerRecord parsed from a pic-set response, or null when no UserX element was
 * found.
 */
package unnamed;

public class PicsResult {
    private PlayerRecord value = null;

    public PlayerRecord getValue() {
        return value;
    }

    public void setValue(PlayerRecord value) {
        this.value = value;
    }
}
