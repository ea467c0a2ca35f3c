// Stand-in for Google Play services' Games: the Games API and scope tokens, the Leaderboards and
// Achievements clients, and signOut, all backed by PlayGamesServer.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

public final class Games {
	public static final Api API = new Api();
	public static final Scope SCOPE_GAMES = new Scope();
	public static final com.google.android.gms.games.leaderboard.Leaderboards Leaderboards =
			new com.google.android.gms.games.leaderboard.Leaderboards();
	public static final com.google.android.gms.games.achievement.Achievements Achievements =
			new com.google.android.gms.games.achievement.Achievements();

	private Games() {
	}

	public static PendingResult<Status> signOut(GoogleApiClient client) {
		PlayGamesServer.requireConnected(client);
		System.out.println("[play-games] signOut");
		PlayGamesServer.signOut();
		return new PendingResult<>(new Status(GamesStatusCodes.STATUS_OK));
	}
}
