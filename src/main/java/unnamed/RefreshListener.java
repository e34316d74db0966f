package unnamed;

/**
 * Called when the user pulls a list or page down to refresh it.
 */
public interface RefreshListener {
	/**
	 * Runs on each completed pull; the listener loads its data again.
	 */
	void onRefresh();
}
