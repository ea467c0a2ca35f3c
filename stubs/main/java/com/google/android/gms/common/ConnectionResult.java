// Stand-in for Google Play services' ConnectionResult: a failed connection; SIGN_IN_REQUIRED has a
// resolution, which opens the stand-in sign-in screen (PlayGamesServer.ACTION_SIGN_IN).
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.games.PlayGamesServer;

public final class ConnectionResult {
	public static final int SIGN_IN_REQUIRED = 4;

	private final int errorCode;

	public ConnectionResult(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public boolean hasResolution() {
		// Only SIGN_IN_REQUIRED resolves here; Play services checks its PendingIntent.
		return errorCode == SIGN_IN_REQUIRED;
	}

	public void startResolutionForResult(Activity activity, int requestCode)
			throws IntentSender.SendIntentException {
		System.out.println("[play-games] startResolutionForResult " + requestCode + ": sign-in screen");
		activity.startActivityForResult(new Intent(PlayGamesServer.ACTION_SIGN_IN), requestCode);
	}
}
