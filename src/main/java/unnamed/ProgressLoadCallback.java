/*
 * Callback registry that also takes progress updates and can be cancelled.
 */
package unnamed;

public interface ProgressLoadCallback<Q, T> extends CallbackRegistry<Q, T> {
	void onProgress(boolean indeterminate, int value);

	void cancel();
}
