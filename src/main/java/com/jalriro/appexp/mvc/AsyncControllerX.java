/*
 * Adds a one-shot timeout to the controller. startTimer cancels any pending timer and schedules
 * onTimeout after delay milliseconds, setting fired just before the call, while stopTimer clears
 * fired and cancels. cancel resets repeat and delay to false and 0.
 */
package com.jalriro.appexp.mvc;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.ProgressLoadCallback;

public abstract class AsyncControllerX<Q, T> extends AsyncController<Q, T> implements ProgressLoadCallback<Q, T> {
	protected boolean repeat = false;
	protected boolean fired = false;
	protected int delay = 5000;
	protected Timer timer = null;

	@Override
	public void cancel() {
		this.onProgress(false, 0);

	}

	@Override
	public void onProgress(boolean repeat, int delay) {
		this.repeat = repeat;
		this.delay = delay;
		this.fired = false;
	}

	protected abstract void onTimeout();

	protected void startTimer() {
		// Cancelling first keeps at most one pending timer per controller.
		this.load();
		this.timer = new Timer();
		this.timer.schedule(new TimerTask() {

			@Override
			public void run() {
				fired = true;
				// This runs on the Timer's background thread. After cancel, delay is 0, so a later
				// startTimer fires at once, and a negative delay makes schedule throw.
				onTimeout();
			}
		}, delay);
	}

	protected void stopTimer() {
		this.fired = false;
		this.load();
	}

	// Cancels and clears the pending timer, if any.
	private void load() {
		if (this.timer != null) {
			this.timer.cancel();
			this.timer = null;
		}
	}

}
