/*
 * Android entry activity that starts the libGDX game GoF and links it to Google Play Games
 * services and two interstitial ad networks. onCreate builds a GoogleApiClient, sets up Chartboost
 * and AdMob, and gives the game an ActionResolver whose methods drive sign-in, leaderboard,
 * achievements and ads. onStart connects the client and onStop disconnects it; onConnected loads
 * the player's all-time public score into GameScreen.highscore and copies achievement unlock
 * states into Settings and its preferences. Connection failures go through onConnectionFailed to a
 * resolution activity, whose outcome returns in onActivityResult. The static useAdmob flag, set by
 * the Chartboost delegate, picks which network shows an interstitial.
 */
package com.zenvevik.gof.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.plus.Plus;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.zenvevik.gof.ActionResolver;
import com.zenvevik.gof.GameScreen;
import com.zenvevik.gof.GoF;
import com.zenvevik.gof.Settings;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class AndroidLauncher extends AndroidApplication implements
		GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	/**
	 * AdMob interstitial, loaded by loadInterstital and shown by showInterstital only when
	 * useAdmob is set and the ad has finished loading.
	 */
	private InterstitialAd interstitialAd;
	private static final String AD_UNIT_ID_INTERSTITIAL = "YOUR_AD_UNIT_ID";

	private GoogleApiClient mGoogleApiClient;
	/**
	 * True while a resolution activity is open, so onConnectionFailed ignores further failures
	 * until onActivityResult or a failed resolution attempt clears it.
	 */
	private boolean mResolvingConnectionFailure = false;
	/**
	 * Lets the first failure, typically from the automatic connect in onStart, open the resolution
	 * flow; it is cleared then, so later automatic failures open it only after a sign-in click.
	 */
	private boolean mAutoStartSignInFlow = true;
	private boolean mSignInClicked = false;
	/**
	 * One-shot request to open the leaderboard UI as soon as onConnected runs.
	 */
	private boolean getLeaderboard = false;
	/**
	 * Request code for the sign-in resolution activity, matched in onActivityResult.
	 */
	private static int RC_SIGN_IN = 9001;
	private static String LEADERBOARD_ID = "YOUR_LEADERBOARD_ID";
	/**
	 * Request code for the leaderboard activity, matched in onActivityResult.
	 */
	private static int REQUEST_LEADERBOARD = 1337;
	/**
	 * Starts false, so Chartboost is tried first until a Chartboost load fails.
	 */
	private static boolean useAdmob = false;

	// Falls back to AdMob whenever Chartboost fails to load an interstitial
	private ChartboostDelegate delegate = new ChartboostDelegate() {

		@Override
		public void didFailToLoadInterstitial(String location,
				CBError.CBImpressionError error) {
			useAdmob = true;
		}

		@Override
		public void didCacheInterstitial(String location) {
			// A successful Chartboost cache switches interstitials back from AdMob to Chartboost.
			useAdmob = false;
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Requests the Plus and Games APIs with their scopes; the client is only built here and
		// first connects in onStart.
		mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this).addApi(Plus.API)
				.addScope(Plus.SCOPE_PLUS_LOGIN).addApi(Games.API)
				.addScope(Games.SCOPE_GAMES).build();

		final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.hideStatusBar = true;
		config.useImmersiveMode = true;

		// The delegate is registered before Chartboost.onCreate, so it is in place for any load
		// callbacks that follow.
		Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID",
				"YOUR_CHARTBOOST_APP_SIGNATURE");
		Chartboost.setDelegate(delegate);
		Chartboost.setImpressionsUseActivities(true);
		Chartboost.onCreate(this);

		// Admob ad
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);
		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
			}

			public void onAdClosed() {

			}
		});

		// Starts each activity instance with no pending leaderboard request.
		getLeaderboard = false;

		// The game's handle on platform services; the ad methods post their work with
		// runOnUiThread so loading and showing run on the activity's UI thread whatever thread the
		// game calls from.
		ActionResolver actionResolver = new ActionResolver() {

			@Override
			public boolean getSignedInGPGS() {
				return (mGoogleApiClient != null && mGoogleApiClient
						.isConnected());
			}

			@Override
			public void loginGPGS() {

			}

			@Override
			public void submitScoreGPGS(int score) {
				// Sends the score to the one leaderboard LEADERBOARD_ID; no getSignedInGPGS check
				// is made here.
				Games.Leaderboards.submitScore(mGoogleApiClient,
						LEADERBOARD_ID, score);
			}

			@Override
			public void unlockAchievementGPGS(String achievementId) {
				Games.Achievements.unlock(mGoogleApiClient, achievementId);
			}

			@Override
			public void getLeaderboardGPGS() {
				// When not connected nothing happens; connectAndGetLeaderboardGPGS is the path
				// that connects first.
				if (getSignedInGPGS()) {
					startActivityForResult(
							Games.Leaderboards.getLeaderboardIntent(
									mGoogleApiClient, LEADERBOARD_ID),
							REQUEST_LEADERBOARD);

				}
			}

			@Override
			public void connectAndGetLeaderboardGPGS() {
				// The leaderboard is opened in onConnected once the connection succeeds
				getLeaderboard = true;
				// Marking the click makes onConnectionFailed start resolution even after the
				// automatic attempt has been used.
				mSignInClicked = true;
				mGoogleApiClient.connect();

			}

			@Override
			public void getAchievementsGPGS() {

			}

			@Override
			public void signInClicked() {

				mSignInClicked = true;
				mGoogleApiClient.connect();

			}

			@Override
			public void signOutClicked() {
				mSignInClicked = false;
				// The sign-out callback waits at most 10 seconds; only a successful status changes
				// the client's account state.
				PendingResult<Status> signout = Games
						.signOut(mGoogleApiClient);
				ResultCallback<Status> callback = new ResultCallback<Status>() {

					@Override
					public void onResult(Status status) {
						if (status.isSuccess()) {
							mGoogleApiClient
									.clearDefaultAccountAndReconnect();
							mGoogleApiClient.disconnect();
						}

					}

				};
				signout.setResultCallback(callback, 10, TimeUnit.SECONDS);
			}

			@Override
			public void loadInterstital() {
				try {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// Both networks are asked to load each time, so whichever one
							// showInterstital picks has had a load request; the "Game Over"
							// location matches the one shown.
							final AdRequest interstitialRequest = new AdRequest.Builder()
									.build();
							interstitialAd.loadAd(interstitialRequest);
							Chartboost.cacheInterstitial("Game Over");

						}
					});
				} catch (Exception e) {

				}

			}

			@Override
			public void showInterstital() {
				try {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// With useAdmob false Chartboost shows; otherwise AdMob shows only if
							// loaded, else nothing appears.
							if (!useAdmob) {
								Chartboost.showInterstitial("Game Over");
							}
							else{
								if (interstitialAd.isLoaded()) {
									interstitialAd.show();
								}
							}
							
							
						}
					});
				} catch (Exception e) {

				}

			}
		};
		// Starts the libGDX game with the resolver, so GoF reaches these services only through it.
		initialize(new GoF(actionResolver), config);
	} 

	@Override
	public void onStart() {
		super.onStart();
		// Connects on every start; success triggers onConnected, failure onConnectionFailed.
		mGoogleApiClient.connect();
		Chartboost.onStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Disconnects only a connected client.
		if (mGoogleApiClient.isConnected()) {
			mGoogleApiClient.disconnect();
		}
		Chartboost.onStop(this);
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// The flag is cleared before opening the UI, so one request opens the leaderboard once.
		if (getLeaderboard) {
			getLeaderboard = false;
			startActivityForResult(
					Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient,
							LEADERBOARD_ID), REQUEST_LEADERBOARD);

		}
		// Loads the all-time public score with a 30 second timeout.
		PendingResult<Leaderboards.LoadPlayerScoreResult> result = Games.Leaderboards
				.loadCurrentPlayerLeaderboardScore(mGoogleApiClient,
						LEADERBOARD_ID, LeaderboardVariant.TIME_SPAN_ALL_TIME,
						LeaderboardVariant.COLLECTION_PUBLIC);

		ResultCallback<Leaderboards.LoadPlayerScoreResult> scoreCallback = new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {

			@Override
			public void onResult(Leaderboards.LoadPlayerScoreResult r) {

				// Preferences are opened lazily here in case the game has not opened them before
				// this callback runs.
				if (Settings.prefs == null) {
					Settings.prefs = Gdx.app.getPreferences("Preferences");
				}
				// With no online score the local "highscore" is used, or -1 if none was saved; a
				// score with a non-OK status leaves highscore unchanged.
				if (r.getScore() != null) {

					if (r.getStatus().getStatusCode() == GamesStatusCodes.STATUS_OK) {

						GameScreen.highscore = (int) r.getScore().getRawScore();

						System.out.println("test");
					}
				} else {
					GameScreen.highscore = Settings.prefs.getInteger(
							"highscore", -1);
				}

			}
		};
		result.setResultCallback(scoreCallback, 30, TimeUnit.SECONDS);

		// Passing true forces a fresh load of achievements from the server.
		PendingResult<Achievements.LoadAchievementsResult> pendingResult = Games.Achievements
				.load(mGoogleApiClient, true);

		// Mirrors the unlock state of the six achievements into the local settings
		ResultCallback<Achievements.LoadAchievementsResult> callback = new ResultCallback<Achievements.LoadAchievementsResult>() {
			@Override
			public void onResult(
					Achievements.LoadAchievementsResult achResult) {

				if (Settings.prefs == null) {
					Settings.prefs = Gdx.app.getPreferences("Preferences");
				}
				AchievementBuffer buff = achResult.getAchievements();
				// Settings change only when exactly six achievements come back; each is matched by
				// id against a string resource, and an id matching none is skipped.
				if (buff != null && buff.getCount() == 6) {
					Iterator<Achievement> it = buff.iterator();
					while (it.hasNext()) {
						Achievement a = it.next();
						if (a.getAchievementId().equals(
								getResources().getString(R.string.night_time))) {
							if (a.getState() == Achievement.STATE_UNLOCKED) {
								Settings.itsNighttime = true;
							} else
								Settings.itsNighttime = false;

						} else if (a.getAchievementId().equals(
								getResources()
										.getString(R.string.wrong_audience))) {
							if (a.getState() == Achievement.STATE_UNLOCKED) {
								Settings.wrongAudience = true;
							} else
								Settings.wrongAudience = false;

						} else if (a.getAchievementId().equals(
								getResources()
										.getString(R.string.not_virgins))) {
							if (a.getState() == Achievement.STATE_UNLOCKED) {
								Settings.notVirgins = true;
							} else
								Settings.notVirgins = false;

						} else if (a.getAchievementId().equals(
								getResources().getString(R.string.john_doe))) {
							if (a.getState() == Achievement.STATE_UNLOCKED) {
								Settings.johnDoe = true;
							} else
								Settings.johnDoe = false;

						} else if (a.getAchievementId()
								.equals(getResources().getString(
										R.string.cats_dogs))) {
							if (a.getState() == Achievement.STATE_UNLOCKED) {
								Settings.catsVdogs = true;
							} else
								Settings.catsVdogs = false;

						} else if (a.getAchievementId().equals(
								getResources().getString(
										R.string.will_survive))) {
							if (a.getState() == Achievement.STATE_UNLOCKED) {
								Settings.iWillSurvive = true;
							} else
								Settings.iWillSurvive = false;

						}
					}
					// Each flag is stored under the same name as its Settings field.
					Settings.prefs.putBoolean("itsNighttime",
							Settings.itsNighttime);
					Settings.prefs.putBoolean("wrongAudience",
							Settings.wrongAudience);
					Settings.prefs
							.putBoolean("notVirgins", Settings.notVirgins);
					Settings.prefs.putBoolean("johnDoe", Settings.johnDoe);
					Settings.prefs.putBoolean("catsVdogs", Settings.catsVdogs);
					Settings.prefs.putBoolean("iWillSurvive",
							Settings.iWillSurvive);
				}
				// The buffer is released whether or not its count was six.
				if (buff != null)
					buff.release();
			}
		};
		pendingResult.setResultCallback(callback);
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		// A resolution activity is already open; its result arrives in onActivityResult.
		if (mResolvingConnectionFailure) {

			return;
		}

		// Resolution starts only after a sign-in click or for the first automatic failure.
		if (mSignInClicked || mAutoStartSignInFlow) {

			mAutoStartSignInFlow = false;
			mSignInClicked = false;
			mResolvingConnectionFailure = true;

			if (!BaseGameUtils.resolveConnectionFailure(this, mGoogleApiClient,
					connectionResult, RC_SIGN_IN, "Sing in other error")) {
				// No resolution activity was started, so the next failure may try again.
				mResolvingConnectionFailure = false;
			}
		}

	}

	@Override
	public void onConnectionSuspended(int i) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {

		// Both flags are reset whatever the sign-in outcome; RESULT_OK reconnects, anything else
		// shows the sign_in_failed error.
		if (requestCode == RC_SIGN_IN) {
			mSignInClicked = false;
			mResolvingConnectionFailure = false;
			if (resultCode == RESULT_OK) {
				mGoogleApiClient.connect();
			} else {
				BaseGameUtils.showActivityResultError(this, requestCode,
						resultCode, R.string.sign_in_failed);
			}
		} else if (requestCode == REQUEST_LEADERBOARD) {
			// When the leaderboard UI reports a reconnect is needed, the client is disconnected
			// and highscore falls back to the saved local value, -1 if none.
			if (resultCode == GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED) {
				
				mGoogleApiClient.disconnect();
				if (Settings.prefs == null) {
					Settings.prefs = Gdx.app.getPreferences("Preferences");
					GameScreen.highscore = Settings.prefs.getInteger(
							"highscore", -1);
				} else {
					GameScreen.highscore = Settings.prefs.getInteger(
							"highscore", -1);
				}

			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Chartboost gets each lifecycle event alongside the activity.
		Chartboost.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		Chartboost.onResume(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Chartboost.onDestroy(this);
	}

	@Override
	public void onBackPressed() {
		// Chartboost returns true when it used the back press itself; only otherwise does the
		// activity handle it.
		if (!Chartboost.onBackPressed()) {
			super.onBackPressed();
		}
	}

}
