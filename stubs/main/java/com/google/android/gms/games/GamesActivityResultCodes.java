// Stand-in for Google Play services' GamesActivityResultCodes, with the real value of
// RESULT_RECONNECT_REQUIRED.
package com.google.android.gms.games;

public final class GamesActivityResultCodes {
	public static final int RESULT_RECONNECT_REQUIRED = 10001;
}
