/*
 * Holds the user parsed from an info response; null without a UserX element.
 */
package unnamed;

public class UserInfoResult {
	private PlayerRecord user = null;

	public PlayerRecord getUser() {
		return user;
	}

	public void setUser(PlayerRecord user) {
		this.user = user;
	}
	
}
