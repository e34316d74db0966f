/*
 * Listener told when an AsyncLoader finishes, with the response and that loader.
 */
package unnamed;

public interface OnLoadFinishedListener<Q, T> {
	
	void onLoadFinished(LoadResponse<Q, T> response, AsyncLoader<Q, T> loader);
}
