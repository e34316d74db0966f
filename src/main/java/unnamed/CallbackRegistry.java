/*
 * Registry to which load callbacks are added and from which they are removed.
 */
package unnamed;

public interface CallbackRegistry<Q, T> {

	void addCallback(LoadCallback<Q, T> callback);

	void removeCallback(LoadCallback<Q, T> callback);
}
