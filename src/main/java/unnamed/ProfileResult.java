/*
 * Holds the PlayerRecord parsed from a profile response; it stays null when the response has no
 * UserX element.
 */
package unnamed;

public class ProfileResult {
    private PlayerRecord value = null;

    public ProfileResult() {

    }

    public PlayerRecord getValue() {
        return value;
    }

    public void setValue(PlayerRecord value) {
        this.value = value;
    }
}
