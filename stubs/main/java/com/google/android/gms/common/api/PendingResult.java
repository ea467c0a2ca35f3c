// Stand-in for Google Play services' PendingResult: holds a ready result and delivers it to the
// callback later on the main looper, as the real one does.
package com.google.android.gms.common.api;

import com.google.android.gms.games.PlayGamesServer;

import java.util.concurrent.TimeUnit;

public final class PendingResult<R extends Result> {
	private final R result;

	public PendingResult(R result) {
		this.result = result;
	}

	public void setResultCallback(final ResultCallback<? super R> callback) {
		PlayGamesServer.post(new Runnable() {
			@Override
			public void run() {
				callback.onResult(result);
			}
		});
	}

	// The result is already there, so the timeout never runs out.
	public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) {
		setResultCallback(callback);
	}
}
