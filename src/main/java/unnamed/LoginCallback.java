/*
 * The callback through which the login controller is used: restoring saved state, sending a login
 * by name, password or email, replacing stored user details, registering listeners, reading the
 * state and logging out.
 */
package unnamed;

public interface LoginCallback extends ProgressLoadCallback<LoginRequest, LoginResult>
{
	public void load();
	void login(String nameOrEmail);
	void loginWithPassword(String username, String password);
    void updateUserDetails(SessionHolder sessionHolder);
    void applyUser(PlayerRecord user);
	public void addListener(LoginListener2 listener);
	void loginWithEmail(String email, String password);
	public boolean isLoggedIn();
	public PlayerRecord getUser();
	void logout();
}
