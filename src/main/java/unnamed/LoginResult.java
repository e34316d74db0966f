/*
 * Token and user of a login; also the object LoginSettings fills on restore and stores on save.
 * Both start null.
 */
package unnamed;

public class LoginResult {
	private String token = null;
	private PlayerRecord user = null;
	
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public PlayerRecord getUser() {
		return user;
	}
	public void setUser(PlayerRecord user) {
		this.user = user;
	}
	
}
