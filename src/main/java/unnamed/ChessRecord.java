/*
 * Serializable pair of a title and the player it belongs to; both start null and stay null until
 * set.
 */
package unnamed;

import java.io.Serializable;

public class ChessRecord implements Serializable {

	private String title = null;
	private PlayerInfo player = null;
	
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PlayerInfo getPlayer() {
        return player;
    }

    public void setPlayer(PlayerInfo player) {
        this.player = player;
    }
	
}
