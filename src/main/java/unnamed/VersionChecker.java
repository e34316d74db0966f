package unnamed;

/**
 * Version checker interface for organizing update checks by app.
 */
public interface VersionChecker {

	/**
	 * @return installed version of app
	 */
	public String getInstalledVersion();
	
	/**
	 * Check for app update (if needed)
	 */
	public void checkForUpdate(UpdateListener listener);
}
