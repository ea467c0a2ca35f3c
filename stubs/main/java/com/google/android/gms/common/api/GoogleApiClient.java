// Stand-in for Google Play services' GoogleApiClient: connect() answers later on the main looper,
// connected when the PlayGamesServer account is signed in, else failed with SIGN_IN_REQUIRED.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.PlayGamesServer;

/**
 * Connects with no service: connect answers success only when PlayGamesServer is signed in, else a
 * SIGN_IN_REQUIRED failure, and it never calls onConnectionSuspended.
 */
public final class GoogleApiClient {
	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public static final class Builder {
		private ConnectionCallbacks callbacks;
		private OnConnectionFailedListener failedListener;

		public Builder(Context context) {
		}

		/**
		 * Replaces any earlier callbacks, where the real builder keeps every one added.
		 */
		public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
			this.callbacks = callbacks;
			return this;
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			this.failedListener = listener;
			return this;
		}

		/**
		 * This and addScope ignore their argument, where the real builder records each API and
		 * scope the client uses.
		 */
		public Builder addApi(Api api) {
			return this;
		}

		public Builder addScope(Scope scope) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(callbacks, failedListener);
		}
	}

	private final ConnectionCallbacks callbacks;
	private final OnConnectionFailedListener failedListener;
	private boolean connected;
	private boolean connecting;
	// Bumped by every connect and disconnect, so an answer still on its way can tell it is stale.
	private int attempt;

	private GoogleApiClient(ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
		this.callbacks = callbacks;
		this.failedListener = failedListener;
	}

	public boolean isConnected() {
		return connected;
	}

	public void connect() {
		if (connected || connecting) {
			System.out.println("[play-games] connect: already " + (connected ? "connected" : "connecting"));
			return;
		}
		connecting = true;
		final int thisAttempt = ++attempt;
		PlayGamesServer.post(new Runnable() {
			@Override
			public void run() {
				if (thisAttempt != attempt) {
					return;
				}
				connecting = false;
				if (PlayGamesServer.isSignedIn()) {
					connected = true;
					System.out.println("[play-games] connected");
					if (callbacks != null) {
						callbacks.onConnected(null);
					}
				} else {
					System.out.println("[play-games] connect: sign-in required");
					if (failedListener != null) {
						failedListener.onConnectionFailed(
								new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
					}
				}
			}
		});
	}

	public void disconnect() {
		System.out.println("[play-games] disconnect");
		attempt++;
		connected = false;
		connecting = false;
	}

	public void clearDefaultAccountAndReconnect() {
		System.out.println("[play-games] clearDefaultAccountAndReconnect");
		PlayGamesServer.signOut();
		attempt++;
		connected = false;
		connecting = false;
		connect();
	}
}
