// Stand-in for the phone itself (device side, test only), and the app's start here: Robolectric
// builds AndroidLauncher as Android would, and this plays the parts a device adds: the GL surface
// (480x854, twice the 240x427 world), the GL thread's frames of 1/60 s, the player's fingers and
// keys, and the screens of Play Games that answer the app. Steps come from -Dsteps, separated by
// ';': tap X Y (screen pixels), key RIGHT|LEFT, back, wait SECONDS, signin, cancel, leave. After
// each step it prints one status line, and it prints each screen or dialog the app opened.
package com.zenvevik.gof;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.games.GamesActivityResultCodes;
import com.google.android.gms.games.PlayGamesServer;
import com.zenvevik.gof.android.AndroidLauncher;
import com.zenvevik.gof.android.R;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Phone {
	public static AndroidLauncher activity;
	static AndroidGraphics graphics;
	static GL10 gl;
	static long frames, lastMillis;
	static AlertDialog dialog;
	static Field lastFrameTime;
	static final Map<String, IntentForResult> screens = new HashMap<>();
	static final String[] PHASES = { "intro", "day", "day to night", "night", "night to day", "the end" };
	static final String[] STATES = { "main menu", "running", "paused", "game over" };
	static final String[] SOUND = { "all on", "effects only", "all off" };

	@Test
	public void run() {
		boot();
		for (String step : System.getProperty("steps", "").split(";"))
			if (!step.isBlank())
				step(step.trim());
	}

	/** Starts the app as a new process would: the game's statics at their declared values. */
	public static void boot() {
		Settings.soundEnabled = true;
		Settings.musicEnabled = true;
		Settings.itsNighttime = Settings.wrongAudience = Settings.notVirgins = false;
		Settings.johnDoe = Settings.catsVdogs = Settings.iWillSurvive = false;
		Settings.prefs = null;
		GameScreen.highscore = 0;
		MainMenu.playButtonPressed = MainMenu.leaderboardButtonPressed = false;
		MainMenu.soundButtonPressed = MainMenu.helpButtonPressed = false;
		MainMenu.soundButtonState = MainMenu.FX_N_MUSIC;
		MainMenu.stateTime = MainMenu.animTime = 0;
		UI.replayButtonPressed = UI.homeButtonPressed = UI.continueButtonPressed = false;
		Modulo.FIRE_COUNT = Modulo.MAN_COUNT = 0;
		try {
			Field useAdmob = AndroidLauncher.class.getDeclaredField("useAdmob");
			useAdmob.setAccessible(true);
			useAdmob.setBoolean(null, false);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// The game's achievements, as its Play Games console lists them
		android.content.Context context = RuntimeEnvironment.getApplication();
		PlayGamesServer.reset();
		PlayGamesServer.setAchievements(context.getString(R.string.night_time),
				context.getString(R.string.wrong_audience), context.getString(R.string.not_virgins),
				context.getString(R.string.john_doe), context.getString(R.string.cats_dogs),
				context.getString(R.string.will_survive));
		Chartboost.setCacheSucceeds(false);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
		screens.clear();
		dialog = null;
		frames = lastMillis = 0;

		activity = Robolectric.buildActivity(AndroidLauncher.class).create().start().resume().visible().get();
		graphics = (AndroidGraphics) activity.getGraphics();
		try {
			lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
			lastFrameTime.setAccessible(true);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, 480, 854);
		frame();
		System.out.println("[phone] boot: " + status());
	}

	/** One frame of 1/60 s, as the GL thread would draw it; posted callbacks and media move too. */
	public static void frame() {
		try {
			// Every frame lasts 1/60 s here, however long it took; a device measures it.
			lastFrameTime.setLong(graphics, System.nanoTime() - 1_000_000_000L / 60);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		graphics.onDrawFrame(gl);
		long millis = ++frames * 1000 / 60;
		ShadowLooper.idleMainLooper(millis - lastMillis, TimeUnit.MILLISECONDS);
		lastMillis = millis;
		watch();
	}

	public static void idle(float seconds) {
		for (int i = Math.round(seconds * 60); i > 0; i--)
			frame();
	}

	static void touch(int action, float x, float y) {
		long time = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
	}

	static void key(int keyCode) {
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	/** A screen the app opened returns its result. */
	static void answer(String action, int resultCode) {
		IntentForResult screen = screens.remove(action);
		if (screen == null) {
			System.out.println("[phone] no " + action + " screen is open");
			return;
		}
		shadowOf(activity).receiveResult(screen.intent, resultCode, null);
	}

	/** Plays one step and prints the status after it. */
	public static void step(String step) {
		String[] word = step.split("\\s+");
		switch (word[0]) {
		case "tap":
			touch(MotionEvent.ACTION_DOWN, Float.parseFloat(word[1]), Float.parseFloat(word[2]));
			touch(MotionEvent.ACTION_UP, Float.parseFloat(word[1]), Float.parseFloat(word[2]));
			frame();
			break;
		case "key":
			key(word[1].equalsIgnoreCase("LEFT") ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT);
			frame();
			break;
		case "back":
			activity.onBackPressed();
			if (activity.isFinishing())
				System.out.println("[phone] the app closed");
			break;
		case "wait":
			idle(Float.parseFloat(word[1]));
			break;
		case "signin":
			PlayGamesServer.signIn();
			answer(PlayGamesServer.ACTION_SIGN_IN, Activity.RESULT_OK);
			frame();
			break;
		case "cancel":
			answer(PlayGamesServer.ACTION_SIGN_IN, Activity.RESULT_CANCELED);
			frame();
			break;
		case "leave":
			answer(PlayGamesServer.ACTION_LEADERBOARD, GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED);
			frame();
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + step);
		}
		System.out.println("[phone] " + step + ": " + status());
	}

	/** Notes and prints each screen the app started and each dialog it showed. */
	static void watch() {
		IntentForResult started;
		while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
			screens.put(started.intent.getAction(), started);
			System.out.println("[phone] screen opened: " + started.intent.getAction());
		}
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		if (latest != null && latest != dialog) {
			dialog = latest;
			System.out.println("[phone] dialog shown: " + shadowOf(latest).getMessage());
		}
	}

	public static GameScreen screen() {
		return (GameScreen) ((GoF) activity.getApplicationListener()).getScreen();
	}

	/** The score as the HUD's eight digits show it. */
	public static int hudScore() {
		Texture[] digits = { Assets.zero.getTexture(), Assets.um.getTexture(), Assets.dois.getTexture(),
				Assets.tres.getTexture(), Assets.quatro.getTexture(), Assets.cinco.getTexture(),
				Assets.seis.getTexture(), Assets.sete.getTexture(), Assets.oito.getTexture(),
				Assets.nove.getTexture() };
		int score = 0;
		for (int i = 0; i < GameScreen.meters.length; i++)
			for (int d = 0; d < 10; d++)
				if (GameScreen.meters[i].getTexture() == digits[d])
					score = score * 10 + d;
		return score;
	}

	public static String status() {
		GameScreen screen = screen();
		John john = screen.john;
		return "state=" + STATES[GameScreen.state]
				+ " phase=" + (GameScreen.state == GameScreen.GAME_MAINMENU ? "-" : PHASES[GameScreen.runningState])
				+ " day=" + GameScreen.day + " score=" + hudScore() + " best=" + GameScreen.highscore
				+ " women=" + John.women + " dogs=" + John.dog + " cat=" + (John.holdingKitty ? "yes" : "no")
				+ " john.x=" + john.position.x + (john.jump ? " in the air" : "")
				+ " sound=" + SOUND[MainMenu.soundButtonState] + " help=" + (screen.helpOn ? "shown" : "no");
	}
}
