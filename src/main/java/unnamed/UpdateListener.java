package unnamed;

/**
 * Check for app update
 */
public interface UpdateListener {

	/**
	 * Installed version is up-to-date (or the optional update has been prompted often enough)
	 */
	public void onUpToDate();
	
	/**
	 * Update is required
	 */
	public void onRequiredUpdate(String latestVersionURL);
	
	/**
	 * Update is not required, but recommended
	 */
	public void onOptionalUpdate(String latestVersionURL);
}
