/*
 * Holds the SessionHolder that RewardParser read from a registration response's Reward element, or
 * null when that element was absent.
 */
package unnamed;

public class RewardResult {
    private SessionHolder value = null;

    public SessionHolder getValue() {
        return value;
    }

    public void setValue(SessionHolder value) {
        this.value = value;
    }
}
