// Stand-in for Google Play services' Achievements (Games.Achievements): unlocks and loads the
// achievements kept in PlayGamesServer.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.PlayGamesServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes PlayGamesServer's achievement map directly: unlock stores at once, even an id
 * the server never listed, and load ignores forceReload and always reports STATUS_OK.
 */
public final class Achievements {
	public interface LoadAchievementsResult extends Result {
		AchievementBuffer getAchievements();
	}

	public void unlock(GoogleApiClient client, String id) {
		PlayGamesServer.requireConnected(client);
		System.out.println("[play-games] unlock " + id);
		PlayGamesServer.achievements().put(id, true);
	}

	public PendingResult<LoadAchievementsResult> load(GoogleApiClient client, boolean forceReload) {
		PlayGamesServer.requireConnected(client);
		List<Achievement> list = new ArrayList<>();
		for (Map.Entry<String, Boolean> e : PlayGamesServer.achievements().entrySet()) {
			list.add(new Achievement(e.getKey(),
					e.getValue() ? Achievement.STATE_UNLOCKED : Achievement.STATE_REVEALED));
		}
		System.out.println("[play-games] load achievements: " + list.size());
		final AchievementBuffer buffer = new AchievementBuffer(list);
		return new PendingResult<LoadAchievementsResult>(new LoadAchievementsResult() {
			@Override
			public Status getStatus() {
				return new Status(GamesStatusCodes.STATUS_OK);
			}

			@Override
			public AchievementBuffer getAchievements() {
				return buffer;
			}
		});
	}
}
