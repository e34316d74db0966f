package unnamed;

/**
 * Loads the lobby's games of one user.
 */
public interface GamesControllerI extends CallbackRegistry<GamesRequestKey, GameList> {

    /**
     * Results reach callbacks registered through CallbackRegistry, keyed by GamesRequestKey.
     */
    void load(String userId);

}
