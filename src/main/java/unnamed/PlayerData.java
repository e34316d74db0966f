/*
 * Bundles a player's profile record, game stats and buddy mode into one holder; every part starts
 * null, and each getter returns the stored object as it is.
 */
package unnamed;

public class PlayerData {

	private PlayerRecord profile = null;
	private GameStats stats = null;
    private BuddyConfigData mode = null;
    
    public PlayerRecord getProfile() {
        return profile;
    }

    public void setProfile(PlayerRecord profile) {
        this.profile = profile;
    }

    public GameStats getStats() {
        return stats;
    }

    public void setStats(GameStats stats) {
        this.stats = stats;
    }

    public BuddyConfigData getMode() {
        return mode;
    }
    
    public void setMode(BuddyConfigData mode) {
        this.mode = mode;
    }
}
