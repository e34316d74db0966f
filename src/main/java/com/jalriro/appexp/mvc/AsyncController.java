/*
 * Passes a finished load on to the registered callbacks. On success each callback gets onResult
 * with the query and data, and on failure it gets onError with the query and error. The
 * copy-on-write list lets callbacks be added or removed while a dispatch iterates over a snapshot.
 */
package com.jalriro.appexp.mvc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CallbackRegistry;
import unnamed.LoadCallback;
import unnamed.AsyncLoader;
import unnamed.OnLoadFinishedListener;
import unnamed.LoaderAdapter;
import unnamed.LoadResponse;

public class AsyncController<Q,T> extends LoaderAdapter<Q,T> implements CallbackRegistry<Q,T>, OnLoadFinishedListener<Q, T>{
	private List<LoadCallback<Q,T>> listeners = new CopyOnWriteArrayList<LoadCallback<Q,T>>();
	
	public synchronized void addCallback(LoadCallback<Q,T> listener) {
		this.listeners.add(listener);
	}
	
	public synchronized void removeCallback(LoadCallback<Q,T> listener) {
		this.listeners.remove(listener);
	}
	
	public synchronized void onLoadFinished(LoadResponse<Q, T> loadResponse,
			AsyncLoader<Q, T> loader) {
		this.handle(loadResponse, loader, true);
	}
	
	public void handle(final LoadResponse<Q, T> loadResponse, final AsyncLoader<Q, T> loader, boolean flag) {
		// The controller unregisters from the loader before dispatching, and it does so even when
		// flag is false.
		loader.removeListener(this);
		// When flag is false only the detach happens, and onLoadFinished always passes true.
		if(flag) {
			for(LoadCallback<Q,T> l: listeners) {
				if(loadResponse.isSuccess()) {
					l.onResult(loadResponse.getQuery(), loadResponse.getData());
				} else {
					l.onError(loadResponse.getQuery(), loadResponse.getError());
				}
			}
		}
	}
	
	

}
