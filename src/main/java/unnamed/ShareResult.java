package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Share reply: the Reward entries of the answer, in document order; the session holder is the
 * first of them.
 */
public class ShareResult {

    private List<SessionHolder> rewards = new ArrayList<SessionHolder>();

    public void addReward(SessionHolder reward) {
        rewards.add(reward);
    }

    public SessionHolder getSessionHolder() {
        // Null when the reply had no Reward, else the first one added.
        return rewards.isEmpty() ? null : rewards.get(0);
    }
}
