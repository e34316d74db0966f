/*
 * Runs a subclass's fetchResult off the main thread through an AsyncTask and hands the response to
 * each registered listener. load marks the loader busy and starts a LoadTask. The task turns an
 * exception into a FAILED response, and onPostExecute then clears the busy flag and notifies
 * listeners in registration order.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AsyncLoader<Q, T> extends LoaderCore<Q, T> {
	
	private boolean loading = false;
	
	/**
	 * Copy-on-write, so the delivery loop walks a snapshot and a listener may add or remove
	 * listeners from inside onLoadFinished.
	 */
	private List<OnLoadFinishedListener<Q, T>> callbacks = new CopyOnWriteArrayList<OnLoadFinishedListener<Q, T>>();
	
	public synchronized void addListener(OnLoadFinishedListener<Q, T> callback) {
		callbacks.add(callback);
	}
	
	/**
	 * The names under which the controllers register themselves before each request; each adds the
	 * listener once.
	 */
	public void addCallback(OnLoadFinishedListener<Q, T> callback) {
		setLoader(callback);
	}
	
	public void setCallback(OnLoadFinishedListener<Q, T> callback) {
		setLoader(callback);
	}
	
	public void setListener(OnLoadFinishedListener<Q, T> callback) {
		setLoader(callback);
	}
	
	/**
	 * The duplicate check uses equals, so a listener already present is not added again and is
	 * notified once per load.
	 */
	public synchronized void setLoader(OnLoadFinishedListener<Q, T> callback) {
		if (!callbacks.contains(callback)) {
			addListener(callback);
		}
	}
	
	public synchronized void removeListener(OnLoadFinishedListener<Q, T> callback) {
		callbacks.remove(callback);
	}
	
	/**
	 * Reached from onPostExecute on the main thread. Loading is cleared before any listener runs,
	 * so a listener that checks isLoading or calls load again sees the loader idle.
	 */
	private synchronized void onLoadFinished(LoaderResult<Q, T> result) {
		setLoading(false);
		for(OnLoadFinishedListener<Q, T> callback : callbacks) {
			callback.onLoadFinished(result.getResult(), result.getLoader());
		}
	}
	
	@SuppressLint("NewApi")
	public void load() {
		setLoading(true);
		AsyncTask<AsyncLoader<Q, T>, Void, LoaderResult<Q, T>> loader = new LoadTask();

		// From Honeycomb on, plain execute runs tasks one at a time, so the thread pool executor
		// is used to let separate loads run in parallel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			loader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this);
		} else {
			loader.execute(this);
		}
	}

	private void setLoading(boolean loading) {
		this.loading = loading;
	}

	public boolean isLoading() {
		return loading;
	}
	
	public abstract Q getQuery();
	
	protected abstract LoadResponse<Q, T> fetchResult();
	
	/***** Load Task *****/
	class LoadTask extends AsyncTask<AsyncLoader<Q, T>, Void, LoaderResult<Q, T>> {

		@Override
		protected LoaderResult<Q, T> doInBackground(AsyncLoader<Q, T>... loaders) {
			LoadResponse<Q, T> response;
			
			// An exception from fetchResult becomes a FAILED response for the current query, with
			// code E_LOADER and the exception's message, so listeners still receive a result.
			try {
				response = fetchResult();
			} catch (Exception e) {
				response = new LoadResponse<Q, T>(getQuery());
				response.setStatus(StatusCode.FAILED);
				response.setError(new NetError("E_LOADER", e.getMessage()));
			}
			
			// loaders[0] is the instance that load passed in, which is this loader.
			return new LoaderResult<Q, T>(loaders[0], response);
		}

		@Override
		protected void onPostExecute(LoaderResult<Q, T> result) {
			deliverResult(result);
		}
		
		protected void deliverResult(LoaderResult<Q, T> result) {
			onLoadFinished(result);
		}
	}
}
