// Stand-in for Google Play services' GamesStatusCodes, with the real value of STATUS_OK.
package com.google.android.gms.games;

public final class GamesStatusCodes {
	public static final int STATUS_OK = 0;
}
