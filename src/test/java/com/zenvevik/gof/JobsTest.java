/*
 * Each test boots the phone with random seed 7 and starts from the main menu. It then drives the
 * game only by scripted taps, keys and sign-in replies through Phone.step, and advances time with
 * Phone.frame, Phone.idle and the Play helpers. Checks read the game's static state in GameScreen,
 * John, Settings and MainMenu, along with the PlayGamesServer record. The tests rely on these
 * screen points: 240 512 play, 240 628 sound, 384 628 help, 96 628 leaderboard, 60 38 pause, 240
 * 452 resume, and 240 537 restart or replay.
 */
package com.zenvevik.gof;

import static com.zenvevik.gof.Play.john;
import static com.zenvevik.gof.Play.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.games.PlayGamesServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One short test for each job of the game, played through AndroidLauncher on the phone. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	static final String SIGN_IN = PlayGamesServer.ACTION_SIGN_IN, BOARD = PlayGamesServer.ACTION_LEADERBOARD;

	@Before
	public void boot() {
		// Seed 7 makes every draw from MathUtils.random repeat on each run, so the positions and
		// frame counts the tests wait for are the same every time.
		MathUtils.random.setSeed(7);
		Phone.boot();
	}

	@Test
	public void launchShowsTheAnimatedMenu() {
		assertEquals(GameScreen.GAME_MAINMENU, GameScreen.state);
		assertTrue(Assets.intro.isPlaying());
		TextureRegion logo = MainMenu.frame;
		float cloud = screen().nuvens[0].getX();
		// Within 3.5 s the logo animation is expected to move past the frame read above, and the
		// first cloud to drift right.
		Phone.idle(3.5f);
		assertNotSame(logo, MainMenu.frame);
		assertTrue(screen().nuvens[0].getX() > cloud);
	}

	@Test
	public void playStartsARun() {
		float top = screen().level.left.modulos.get(0).sprite.getY();
		Phone.step("tap 240 512");
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
		assertEquals(GameScreen.INTRO_ANIM, GameScreen.runningState);
		// John.reset leaves his sprite at alpha 0, so he stays hidden until the glass breaks;
		// after that wait the first left module has risen and alpha is 1.
		assertEquals(0, john().sprite.getColor().a, 0);
		Play.until(() -> screen().glassbreak, 3);
		assertTrue(screen().level.left.modulos.get(0).sprite.getY() > top);
		assertEquals(1, john().sprite.getColor().a, 0);
		// Once the intro starts his jump, reset's speed of 150 carries him from x 45 to the left
		// wall at 75 in 0.2 s. John.update then sets DAYTIME_GAMEPLAY and zeroes the clock.
		Play.until(() -> GameScreen.runningState == GameScreen.DAYTIME_GAMEPLAY, 1);
		assertEquals(75, john().position.x, 0);
		assertEquals(1, GameScreen.day);
	}

	@Test
	public void helpShowsUntilAnyTap() {
		Phone.step("tap 384 628");
		assertTrue(screen().helpOn);
		Phone.step("tap 240 512");
		assertFalse(screen().helpOn);
		assertEquals(GameScreen.GAME_MAINMENU, GameScreen.state);
	}

	@Test
	public void soundButtonCyclesAndIsReadBackAtTheNextLaunch() {
		Phone.step("tap 240 628");
		assertEquals(MainMenu.FX_ONLY, MainMenu.soundButtonState);
		assertTrue(Settings.soundEnabled);
		assertFalse(Settings.musicEnabled);
		Phone.step("tap 240 628");
		assertEquals(MainMenu.MUTED, MainMenu.soundButtonState);
		assertFalse(Settings.soundEnabled);
		Phone.boot();
		assertEquals(MainMenu.MUTED, MainMenu.soundButtonState);
		assertFalse(Settings.soundEnabled || Settings.musicEnabled);
		Phone.step("tap 240 628");
		assertEquals(MainMenu.FX_N_MUSIC, MainMenu.soundButtonState);
		assertTrue(Settings.soundEnabled && Settings.musicEnabled);
	}

	@Test
	public void leaderboardOpensWhenSignedInAndConnectsFirstOtherwise() {
		// Cancels the sign-in screen that is open at launch, so the game is signed out when the
		// leaderboard button is tapped.
		Phone.step("cancel");
		Phone.step("tap 96 628");
		assertTrue(Phone.screens.containsKey(SIGN_IN));
		assertFalse(Phone.screens.containsKey(BOARD));
		Phone.step("signin");
		assertNotNull(Phone.screens.remove(BOARD));
		Phone.step("tap 96 628");
		assertTrue(Phone.screens.containsKey(BOARD));
	}

	@Test
	public void tapsAndKeysJumpBetweenTheFourColumns() {
		Play.start();
		// Traced through John.jump from the left wall at 75. RIGHT goes to column 0 unflipped and
		// lands on positions[2] = 100. A tap at x 400 counts as right and reaches the right wall
		// at 165. A tap at x 80 counts as left and, flipped, lands on positions[1] = 140. LEFT
		// goes to column -1, which is 75.
		String[] steps = { "key RIGHT", "tap 400 400", "tap 80 400", "key LEFT" };
		float[] landings = { 100, 165, 140, 75 };
		for (int i = 0; i < steps.length; i++) {
			Play.clear();
			Phone.step(steps[i]);
			assertTrue(john().jump);
			Play.land();
			assertEquals(landings[i], john().position.x, 0);
		}
		Play.clear();
		Phone.step("key RIGHT");
		// The jump from 75 to 100 at 150 per second takes 1/6 s, so past 92 he is within 8 units,
		// about 0.05 s, of landing. John.jump ignores a tap while his x matches no column, so
		// landing on 165 shows the tap made this close was kept and used after the landing.
		Play.until(() -> john().position.x > 92, 1);
		Phone.step("tap 400 400");
		Play.land();
		assertEquals(165, john().position.x, 0);
	}

	@Test
	public void windowsCountWomenAndDogsAndFireKills() {
		Play.start();
		Play.clear();
		// At John's height, powerup 1 adds a woman and obstacle 2 adds a dog without ending the
		// run. Obstacle 1 is fire, damage type 1, which sets GAME_OVER.
		Play.window(false, 1, 0, 0);
		Phone.frame();
		assertEquals(1, John.women);
		Play.window(false, 0, 2, 0);
		Phone.frame();
		assertEquals(1, John.dog);
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
		Play.window(false, 0, 1, 0);
		Phone.frame();
		assertEquals(GameScreen.GAME_OVER, GameScreen.state);
	}

	@Test
	public void hudShowsScoreWomenAndDay() {
		Play.start();
		Play.clear();
		Play.window(false, 1, 0, 0);
		Phone.frame();
		Play.safeWait(2);
		assertTrue(GameScreen.score >= 200);
		// With one woman the HUD reads score / 100 + 10, so a woman is worth 10 on top of the
		// distance part.
		assertEquals(GameScreen.score / 100 + 10, Phone.hudScore());
		assertSame(Assets.umMenor.getTexture(), GameScreen.girls[2].getTexture());
		assertSame(Assets.umMenor.getTexture(), GameScreen.days[1].getTexture());
	}

	@Test
	public void dayTurnsToNightAndBackToTheNextDay() {
		Play.start();
		Play.clear();
		// This is 0.01 s short of the first day's 47 s, so 1 s of idling crosses into
		// DAY_TO_NIGHT, and John.update then sets roupaON.
		GameScreen.timeoftheday = 46.99f;
		Phone.idle(1);
		assertEquals(GameScreen.DAY_TO_NIGHT, GameScreen.runningState);
		assertTrue(john().roupaON);
		assertEquals(175, Level.speed, 0);
		Play.until(() -> GameScreen.runningState == GameScreen.NIGHTTIME_GAMEPLAY, 12);
		assertFalse(Level.daytime || john().roupaON);
		// Puts the night just short of its end; after the pause and resume, day 2 begins with
		// speed up from 175 to 182.
		GameScreen.timeoftheday = 62.99f;
		Phone.idle(2);
		Phone.step("tap 60 38");
		Phone.step("tap 240 452");
		Phone.idle(1);
		assertEquals(GameScreen.NIGHT_TO_DAY, GameScreen.runningState);
		assertEquals(2, GameScreen.day);
		assertEquals(182, Level.speed, 0);
		Play.until(() -> GameScreen.runningState == GameScreen.DAYTIME_GAMEPLAY, 8);
		assertTrue(Level.daytime);
	}

	@Test
	public void beatingTheBestSendsAPlaneWhileBirdsAndCloudsMove() {
		// A best of 1 is beaten as soon as any distance is scored, and beating it is what sends
		// the plane.
		GameScreen.highscore = 1;
		Play.start();
		Play.clear();
		Play.safeWait(2);
		assertNotNull(screen().aviao);
		float plane = screen().aviao.sprite.getX();
		screen().spawnBird = true;
		float bird = screen().passaros[0].position.x, cloud = screen().nuvens[1].getX();
		Phone.idle(0.5f);
		assertTrue(screen().aviao.sprite.getX() > plane);
		assertTrue(screen().passaros[0].position.x != bird);
		assertTrue(screen().nuvens[1].getX() > cloud);
	}

	@Test
	public void pauseStopsTheRunAndItsMusic() {
		Play.start();
		Play.clear();
		Phone.step("tap 60 38");
		assertEquals(GameScreen.GAME_PAUSED, GameScreen.state);
		Phone.frame();
		assertFalse(Assets.firenointro.isPlaying());
		float y = screen().level.left.modulos.get(0).sprite.getY();
		Phone.idle(0.5f);
		assertEquals(y, screen().level.left.modulos.get(0).sprite.getY(), 0);
		Phone.step("tap 240 452");
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
		Phone.frame();
		assertTrue(Assets.firenointro.isPlaying());
		Phone.step("tap 60 38");
		Phone.step("tap 240 537");
		assertEquals(GameScreen.INTRO_ANIM, GameScreen.runningState);
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
		Phone.step("tap 60 38");
		Phone.step("tap 139 653");
		assertEquals(GameScreen.GAME_MAINMENU, GameScreen.state);
	}

	@Test
	public void gameOverSavesTheBestAndOffersReplayAfterASecond() {
		Phone.step("signin");
		Play.start();
		Play.safeWait(2);
		Play.die();
		Phone.frame();
		int best = Phone.hudScore();
		assertTrue(best > 0);
		assertEquals(best, GameScreen.highscore);
		assertEquals(best, Settings.prefs.getInteger("highscore", -1));
		assertEquals(best, (long) PlayGamesServer.bestScore("YOUR_LEADERBOARD_ID"));
		// A replay tap right after death is ignored; after 1 s of idling the same tap restarts the
		// run.
		Phone.step("tap 240 537");
		assertEquals(GameScreen.GAME_OVER, GameScreen.state);
		Phone.idle(1);
		Phone.step("tap 240 537");
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
	}

	@Test
	public void achievementsUnlockWhenSignedIn() {
		Phone.step("signin");
		Play.start();
		Play.die();
		assertTrue(PlayGamesServer.isUnlocked("ACHIEVEMENT_ID_JOHN_DOE"));
		Phone.frame();
		assertTrue(Settings.prefs.getBoolean("johnDoe", false));
	}

	@Test
	public void playGamesSignsInLoadsTheBestAndAchievementsAndSignsOut() {
		assertTrue(Phone.screens.containsKey(SIGN_IN));
		PlayGamesServer.scores().put("YOUR_LEADERBOARD_ID", 42L);
		PlayGamesServer.achievements().put("ACHIEVEMENT_ID_CATS_VS_DOGS", true);
		Phone.step("signin");
		ActionResolver resolver = screen().game.actionResolver;
		assertTrue(resolver.getSignedInGPGS());
		assertEquals(42, GameScreen.highscore);
		assertTrue(Settings.catsVdogs);
		resolver.signOutClicked();
		Phone.frame();
		assertFalse(resolver.getSignedInGPGS());
		assertFalse(PlayGamesServer.isSignedIn());
	}

	@Test
	public void chartboostAdShowsWhenTheRunEndsAndBackClosesIt() {
		Chartboost.setCacheSucceeds(true);
		screen().game.actionResolver.loadInterstital();
		Play.start();
		Play.die();
		// Chartboost.onBackPressed takes the first back, closing the ad GoF.render showed at
		// GAME_OVER, so the activity stays open. The second back finds no ad and finishes the
		// activity.
		Phone.step("back");
		assertFalse(Phone.activity.isFinishing());
		Phone.step("back");
		assertTrue(Phone.activity.isFinishing());
	}
}
