/*
 * A callback interface with one method for login and one for logout.
 */
package unnamed;

public interface LoginListener {

	public void onLogin ();
	
	public void onLogout ();
	
}
