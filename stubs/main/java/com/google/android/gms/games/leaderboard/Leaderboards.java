// Stand-in for Google Play services' Leaderboards (Games.Leaderboards): keeps the player's best
// score per leaderboard in PlayGamesServer and opens the stand-in leaderboard screen.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.PlayGamesServer;

/**
 * Keeps one score per leaderboard, counting higher as better where the real service follows each
 * board's sort order, and loadCurrentPlayerLeaderboardScore ignores span and collection.
 */
public final class Leaderboards {
	public interface LoadPlayerScoreResult extends Result {
		LeaderboardScore getScore();
	}

	public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
		PlayGamesServer.requireConnected(client);
		System.out.println("[play-games] submitScore " + leaderboardId + " " + score);
		Long best = PlayGamesServer.scores().get(leaderboardId);
		if (best == null || score > best) {
			PlayGamesServer.scores().put(leaderboardId, score);
		}
	}

	public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(
			GoogleApiClient client, String leaderboardId, int span, int leaderboardCollection) {
		PlayGamesServer.requireConnected(client);
		final Long best = PlayGamesServer.scores().get(leaderboardId);
		System.out.println("[play-games] loadCurrentPlayerLeaderboardScore " + leaderboardId + ": "
				+ (best == null ? "none" : best));
		return new PendingResult<LoadPlayerScoreResult>(new LoadPlayerScoreResult() {
			@Override
			public Status getStatus() {
				return new Status(GamesStatusCodes.STATUS_OK);
			}

			@Override
			public LeaderboardScore getScore() {
				return best == null ? null : new LeaderboardScore(best);
			}
		});
	}

	public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
		PlayGamesServer.requireConnected(client);
		System.out.println("[play-games] getLeaderboardIntent " + leaderboardId);
		return new Intent(PlayGamesServer.ACTION_LEADERBOARD)
				.putExtra(PlayGamesServer.EXTRA_LEADERBOARD_ID, leaderboardId);
	}
}
