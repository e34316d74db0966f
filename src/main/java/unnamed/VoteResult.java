/*
 * Carries the session holder returned for a vote, which VoteController uses for the reward update.
 */
package unnamed;

public class VoteResult {

    private SessionHolder data = null;

    public SessionHolder getData() {
        return data;
    }

    public void setData(SessionHolder data) {
        this.data = data;
    }
}
