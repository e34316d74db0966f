/*
 * Holds the user returned after a picture delete; null when the response had no UserX.
 */
package unnamed;

public class PicDeleteResult {
	private PlayerRecord user;

	public PlayerRecord getUser() {
		return user;
	}

	public void setUser(PlayerRecord user) {
		this.user = user;
	}
}
