/*
 * Holds a login's token and refresh token, which can be read back, plus a user id and session key,
 * which can only be set here.
 */
package unnamed;

public class AccountInfo {
	private String token;
	private String refreshToken;
	private String userId;
	private String sessionKey;
	
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getRefreshToken() {
		return refreshToken;
	}
	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}
	
}
