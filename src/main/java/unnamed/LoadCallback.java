/*
 * Callback for a load's outcome, either a result or a NetError, each with its query.
 */
package unnamed;

public interface LoadCallback<Q, T> {

	void onResult(Q search, T result);

	void onError(Q search, NetError error);
}
