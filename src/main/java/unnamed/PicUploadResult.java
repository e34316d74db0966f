/*
 * Holds the user returned after a picture upload; null when the response had no UserX.
 */
package unnamed;

public class PicUploadResult {
	private PlayerRecord user = null;

	public PlayerRecord getUser() {
		return user;
	}

	public void setUser(PlayerRecord user) {
		this.user = user;
	}

}
