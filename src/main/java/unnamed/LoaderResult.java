/*
 * Pairs a finished response with the AsyncLoader that produced it, for delivery to that loader's
 * listeners.
 */
package unnamed;

public class LoaderResult<Q, T> {
	
	private AsyncLoader<Q, T> loader = null;
	private LoadResponse<Q, T> result = null;
	
	public LoaderResult(AsyncLoader<Q, T> loader, LoadResponse<Q, T> result) {
		this.loader = loader;
		this.result = result;
	}
	
	public AsyncLoader<Q, T> getLoader() {
		return loader;
	}
	public LoadResponse<Q, T> getResult() {
		return result;
	}
	
}
