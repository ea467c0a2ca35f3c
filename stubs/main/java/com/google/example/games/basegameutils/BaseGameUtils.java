// Stand-in for the BaseGameUtils sample helper: starts a connection failure's resolution, or
// shows an error dialog.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Starts a resolution or shows a dialog; showActivityResultError ignores both codes and always
 * shows errorDescription, where the sample helper picks its message from the result code.
 */
public final class BaseGameUtils {
	private BaseGameUtils() {
	}

	public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
			ConnectionResult result, int requestCode, String fallbackErrorMessage) {
		if (!result.hasResolution()) {
			showDialog(activity, fallbackErrorMessage);
			return false;
		}
		System.out.println("[base-game-utils] resolveConnectionFailure: error "
				+ result.getErrorCode() + ", starting resolution");
		try {
			result.startResolutionForResult(activity, requestCode);
			return true;
		} catch (IntentSender.SendIntentException e) {
			client.connect();
			return false;
		}
	}

	public static void showActivityResultError(Activity activity, int requestCode, int actResp,
			int errorDescription) {
		showDialog(activity, activity.getString(errorDescription));
	}

	private static void showDialog(Activity activity, String message) {
		System.out.println("[base-game-utils] dialog: " + message);
		new AlertDialog.Builder(activity).setMessage(message)
				.setNeutralButton(android.R.string.ok, null).create().show();
	}
}
