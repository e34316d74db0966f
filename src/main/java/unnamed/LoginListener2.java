/*
 * LoginController calls these after a successful login response and after each logout.
 */
package unnamed;

public interface LoginListener2 {
	void onLogin(); 
	void onLogout(); 
}
