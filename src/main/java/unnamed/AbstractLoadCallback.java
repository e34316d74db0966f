/*
 * Base load callback that can unregister itself from a CallbackRegistry. detach and release behave
 * the same, and their OrKeep forms skip the removal when alwaysKeep is true.
 */
package unnamed;

public abstract class AbstractLoadCallback<Q, T> implements LoadCallback<Q, T> {
	protected void detach(CallbackRegistry<Q, T> registry) {
		detachOrKeep(registry, false);
	}

	protected void detachOrKeep(CallbackRegistry<Q, T> registry, boolean alwaysKeep) {
		if (!alwaysKeep) {
			registry.removeCallback(this);
		}
	}

	protected void release(CallbackRegistry<Q, T> registry) {
		releaseOrKeep(registry, false);
	}

	protected void releaseOrKeep(CallbackRegistry<Q, T> registry, boolean alwaysKeep) {
		if (!alwaysKeep) {
			registry.removeCallback(this);
		}
	}
}
