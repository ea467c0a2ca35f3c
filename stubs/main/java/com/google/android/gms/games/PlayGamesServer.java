// Stand-in for the Play Games server and the device's Google account, which the Play services
// stand-ins talk to: static state, with hooks for tests and the test-side "phone".
package com.google.android.gms.games;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PlayGamesServer {
	public static final String ACTION_SIGN_IN = "com.google.android.gms.games.PlayGamesServer.SIGN_IN";
	public static final String ACTION_LEADERBOARD = "com.google.android.gms.games.PlayGamesServer.LEADERBOARD";
	public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.PlayGamesServer.LEADERBOARD_ID";

	private static boolean signedIn;
	private static final Map<String, Long> scores = new HashMap<>();
	// Achievement id -> unlocked, in the order the server lists them.
	private static final Map<String, Boolean> achievements = new LinkedHashMap<>();
	// Bumped by reset(), so answers posted before it are dropped.
	private static int generation;

	private PlayGamesServer() {
	}

	// Test hooks

	public static void reset() {
		signedIn = false;
		scores.clear();
		achievements.clear();
		generation++;
	}

	public static void signIn() {
		signedIn = true;
	}

	public static void setAchievements(String... ids) {
		achievements.clear();
		for (String id : ids) {
			achievements.put(id, false);
		}
	}

	public static boolean isUnlocked(String id) {
		return Boolean.TRUE.equals(achievements.get(id));
	}

	public static Long bestScore(String leaderboardId) {
		return scores.get(leaderboardId);
	}

	// For the stand-ins

	public static boolean isSignedIn() {
		return signedIn;
	}

	public static void signOut() {
		signedIn = false;
	}

	public static Map<String, Long> scores() {
		return scores;
	}

	public static Map<String, Boolean> achievements() {
		return achievements;
	}

	public static void requireConnected(GoogleApiClient client) {
		if (!client.isConnected()) {
			throw new IllegalStateException("GoogleApiClient is not connected yet.");
		}
	}

	// Answers come later on the main looper, as the real services' do.
	public static void post(final Runnable answer) {
		final int postedIn = generation;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (postedIn == generation) {
					answer.run();
				}
			}
		});
	}
}
