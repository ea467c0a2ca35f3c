/*
 * Each test pins one rule behind the game's jobs: score parts and cap, hit distances, the cat and
 * the dog, jumps near a landing, day lengths, the ending, one-time achievements, the saved best,
 * failed sign-in and the ad fallback. To reach a moment quickly, tests write the static clocks and
 * counters directly and then run frames and taps on a phone booted with seed 7.
 */
package com.zenvevik.gof;

import static com.zenvevik.gof.Play.john;
import static com.zenvevik.gof.Play.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.PlayGamesServer;
import com.zenvevik.gof.android.AndroidLauncher;
import com.zenvevik.gof.android.R;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules the jobs rest on, played through AndroidLauncher on the phone. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	static final String JOHN_DOE = "ACHIEVEMENT_ID_JOHN_DOE", BOARD_ID = "YOUR_LEADERBOARD_ID";

	@Before
	public void boot() {
		MathUtils.random.setSeed(7);
		Phone.boot();
	}

	static void replay() {
		// Waiting 1.1 s gets past the one second before the game-over screen accepts the replay
		// tap at 240 537.
		Phone.idle(1.1f);
		Phone.step("tap 240 537");
		Play.until(() -> GameScreen.runningState == GameScreen.DAYTIME_GAMEPLAY, 4);
	}

	static void assertLook(Texture expected) {
		Phone.frame();
		assertSame(expected, john().sprite.getTexture());
	}

	/** The day still runs 0.05 s before its end and has turned to night 0.05 s after it. */
	static void assertDayLasts(float seconds) {
		// Play.safeWait counts 60 frames a second, so 0.05 s is 3 frames and 0.1 s is 6. For a 47
		// s day the clock goes from 46.9 to about 46.95, still day, then to about 47.05, night.
		GameScreen.timeoftheday = seconds - 0.1f;
		Play.safeWait(0.05f);
		assertEquals(GameScreen.DAYTIME_GAMEPLAY, GameScreen.runningState);
		Play.safeWait(0.1f);
		assertEquals(GameScreen.DAY_TO_NIGHT, GameScreen.runningState);
	}

	@Test
	public void scoreTruncatesEachPartAndIsCappedAndFrozenInTheEnding() {
		GameScreen.score = 2550;
		GameScreen.catScore = 320;
		GameScreen.day = 3;
		John.women = 4;
		John.dog = 2;
		GameScreen.changeMetersUI();
		assertEquals(83, Phone.hudScore());
		// One woman adds 10 to the HUD, so 20,000,000 women would push it to at least 200,000,000,
		// well past the cap of 99999999.
		John.women = 20_000_000;
		GameScreen.changeMetersUI();
		assertEquals(99999999, Phone.hudScore());
		GameScreen.runningState = GameScreen.THE_END;
		John.women = 0;
		GameScreen.changeMetersUI();
		assertEquals(99999999, Phone.hudScore());
	}

	@Test
	public void windowsHitWithin15AndSpikesWithin25OnlyAtTheColumns() {
		Play.start();
		Play.clear();
		// A window 17 above John misses and one 13 above hits. The jump started next takes him off
		// the column, so a window at his height during the flight adds nothing.
		Play.window(false, 1, 0, 17);
		Phone.frame();
		assertEquals(0, John.women);
		Play.window(false, 1, 0, 13);
		Phone.frame();
		assertEquals(1, John.women);
		Phone.step("key RIGHT");
		Play.window(false, 1, 0, 0);
		Play.land();
		assertEquals(1, John.women);
		Play.clear();
		Play.spikes(27);
		Phone.frame();
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
		// Spikes 27 above pass and 23 above kill with damage type 2. In daytime, with deathTime
		// under 0.2 s, John.update picks johncano1, and the later damage(1) is ignored because he
		// is no longer alive.
		Play.spikes(23);
		Phone.frame();
		assertEquals(GameScreen.GAME_OVER, GameScreen.state);
		assertLook(Assets.johncano1.getTexture());
		john().damage(1);
		assertLook(Assets.johncano1.getTexture());
	}

	@Test
	public void catRidesUntilADogAndTheMuscleManPunches() {
		Play.start();
		Play.clear();
		GameScreen.runningState = GameScreen.NIGHTTIME_GAMEPLAY;
		Play.window(false, 2, 0, 0);
		Phone.frame();
		assertTrue(John.holdingKitty);
		int cat = GameScreen.catScore, distance = GameScreen.score;
		Play.safeWait(1);
		// While he holds the cat, catScore must rise at least twice as much as the distance score
		// over the same second.
		assertTrue(GameScreen.catScore - cat >= 2 * (GameScreen.score - distance));
		Play.window(false, 0, 2, 0);
		Phone.frame();
		assertFalse(John.holdingKitty);
		assertTrue(john().jumpKitty);
		assertEquals(1, John.dog);
		Play.safeWait(1.1f);
		assertFalse(john().jumpKitty);
		// Two right jumps take him from 75 to 100 and then to the right wall at 165, where a
		// window on the right building at x 180 reaches him.
		for (int i = 0; i < 2; i++) {
			Phone.step("key RIGHT");
			Play.land();
			Play.clear();
		}
		Modulo man = Play.window(true, 0, 3, 0);
		Phone.frame();
		assertEquals(GameScreen.GAME_OVER, GameScreen.state);
		// Obstacle 3 is the muscle man. His item turns to the punch, and John, dead by damage type
		// 3 for less than 0.3 s, shows johnsocado1.
		assertSame(Assets.bombadoSoco.getTexture(), man.item.getTexture());
		assertLook(Assets.johnsocado1.getTexture());
	}

	@Test
	public void soundButtonCyclesInThePauseAndGameOverMenus() {
		Play.start();
		Play.clear();
		Phone.step("tap 60 38");
		Phone.step("tap 341 653");
		assertEquals(MainMenu.FX_ONLY, MainMenu.soundButtonState);
		assertFalse(Settings.prefs.getBoolean("musicON", true));
		Phone.step("tap 240 452");
		Phone.frame();
		assertEquals(0, Assets.firenointro.getVolume(), 0);
		Play.die();
		Phone.idle(1.1f);
		Phone.step("tap 384 653");
		assertEquals(MainMenu.MUTED, MainMenu.soundButtonState);
		assertFalse(Settings.prefs.getBoolean("soundON", true));
	}

	@Test
	public void aSecondJumpIsKeptOnlyNearTheLanding() {
		Play.start();
		Play.clear();
		Phone.step("key LEFT");
		Phone.step("tap 400 100");
		assertFalse(john().jump);
		Phone.step("key RIGHT");
		Phone.step("tap 400 400");
		Play.land();
		Phone.frame();
		assertFalse(john().jump);
		assertEquals(100, john().position.x, 0);
		Play.clear();
		Phone.step("key LEFT");
		// The jump from 100 to 75 takes 1/6 s, so below 84 he is within 9 units, about 0.06 s, of
		// landing. The RIGHT pressed at that point takes him back to 100.
		Play.until(() -> john().position.x < 84, 1);
		Phone.step("key RIGHT");
		Play.land();
		assertEquals(100, john().position.x, 0);
	}

	@Test
	public void theFirstDayLasts47SecondsAndLaterDays56() {
		Play.start();
		Play.clear();
		assertDayLasts(47);
		GameScreen.runningState = GameScreen.DAYTIME_GAMEPLAY;
		GameScreen.timeoftheday = 0;
		GameScreen.day = 2;
		Phone.frame();
		assertDayLasts(56);
	}

	@Test
	public void theEndingComesAfterTheNightOfDayTen() {
		Phone.step("signin");
		Play.start();
		Play.clear();
		// Day 9 is set just short of its 56 s end, and the night just short of its own end, so a
		// few frames reach day 10, shown by the digits 1 and 0.
		GameScreen.day = 9;
		GameScreen.timeoftheday = 55.99f;
		Play.until(() -> GameScreen.runningState == GameScreen.NIGHTTIME_GAMEPLAY, 13);
		GameScreen.timeoftheday = 62.99f;
		Play.safeWait(3);
		assertEquals(GameScreen.NIGHT_TO_DAY, GameScreen.runningState);
		assertSame(Assets.umMenor.getTexture(), GameScreen.days[0].getTexture());
		assertSame(Assets.zeroMenor.getTexture(), GameScreen.days[1].getTexture());
		Play.until(() -> GameScreen.runningState == GameScreen.DAYTIME_GAMEPLAY, 8);
		GameScreen.timeoftheday = 55.99f;
		Play.until(() -> GameScreen.runningState == GameScreen.NIGHTTIME_GAMEPLAY, 13);
		GameScreen.timeoftheday = 62.99f;
		Play.safeWait(0.1f);
		// After day 10's night the run enters THE_END, not day 11. The night music plays,
		// I_WILL_SURVIVE is unlocked, and the best is saved locally and on the leaderboard.
		assertEquals(GameScreen.THE_END, GameScreen.runningState);
		assertTrue(Assets.nightloop.isPlaying());
		assertTrue(PlayGamesServer.isUnlocked("ACHIEVEMENT_ID_I_WILL_SURVIVE"));
		assertEquals(GameScreen.highscore, Settings.prefs.getInteger("highscore", -1));
		assertEquals(GameScreen.highscore, (long) PlayGamesServer.bestScore(BOARD_ID));
		Play.window(false, 0, 1, 0);
		Phone.idle(10);
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
		assertEquals(1, Assets.credits1.getColor().a, 0.05);
	}

	@Test
	public void achievementsUnlockOnlyWhenSignedInAndOnlyOnce() {
		Play.start();
		Play.die();
		assertFalse(Settings.johnDoe || PlayGamesServer.isUnlocked(JOHN_DOE));
		Phone.step("signin");
		replay();
		Play.die();
		assertTrue(Settings.johnDoe && PlayGamesServer.isUnlocked(JOHN_DOE));
		// With the server's record set anew by setAchievements, the third death must leave
		// JOHN_DOE not unlocked there, because the unlock is sent only once.
		PlayGamesServer.setAchievements(JOHN_DOE);
		replay();
		Play.die();
		assertFalse(PlayGamesServer.isUnlocked(JOHN_DOE));
	}

	@Test
	public void theBestScoreIsKeptUnlessBeatenAndOnlyABestSendsThePlane() {
		Play.start();
		Play.safeWait(2);
		assertNull(screen().aviao);
		Play.die();
		Phone.step("signin");
		GameScreen.highscore = 1000;
		replay();
		Play.safeWait(1);
		Play.die();
		// A run far short of 1000 ends by fire, which shows johnqueimado1. It changes neither the
		// best in memory nor the saved best, and sends nothing to the leaderboard.
		assertLook(Assets.johnqueimado1.getTexture());
		assertEquals(1000, GameScreen.highscore);
		assertTrue(Settings.prefs.getInteger("highscore", -1) < 1000);
		assertNull(PlayGamesServer.bestScore(BOARD_ID));
	}

	@Test
	public void signInFailsWithADialogAndTheLeaderboardCanAskToReconnect() {
		IntentForResult signIn = Phone.screens.remove(PlayGamesServer.ACTION_SIGN_IN);
		Phone.step("tap 96 628");
		assertFalse(Phone.screens.containsKey(PlayGamesServer.ACTION_SIGN_IN));
		Phone.screens.put(PlayGamesServer.ACTION_SIGN_IN, signIn);
		Phone.step("cancel");
		assertEquals(Phone.activity.getString(R.string.sign_in_failed),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		Phone.step("tap 96 628");
		Phone.step("signin");
		assertTrue(Phone.screens.containsKey(PlayGamesServer.ACTION_LEADERBOARD));
		Settings.prefs.putInteger("highscore", 7).flush();
		GameScreen.highscore = 99;
		// leave signs the player out, and the best is read back from preferences, so the 99 in
		// memory gives way to the saved 7.
		Phone.step("leave");
		assertFalse(screen().game.actionResolver.getSignedInGPGS());
		assertEquals(7, GameScreen.highscore);
	}

	@Test
	public void theAdFallsBackToAdMobWhenChartboostFails() throws ReflectiveOperationException {
		Field field = AndroidLauncher.class.getDeclaredField("interstitialAd");
		field.setAccessible(true);
		InterstitialAd admob = (InterstitialAd) field.get(Phone.activity);
		assertTrue(admob.isLoaded());
		int[] shown = { 0 };
		admob.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				shown[0]++;
			}
		});
		// Chartboost caching fails by default here, so each game over shows AdMob instead. That
		// gives one close per death, two after two runs, since GoF.render loads a new ad after
		// each show.
		Play.start();
		Play.die();
		assertEquals(1, shown[0]);
		replay();
		Play.die();
		assertEquals(2, shown[0]);
		Phone.step("back");
		assertTrue(Phone.activity.isFinishing());
	}
}
