package com.zenvevik.gof;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Sprite;
import java.util.function.BooleanSupplier;

/** Test helpers: a run started from the menu, and windows set up at John's height. */
final class Play {
	static GameScreen screen() {
		return Phone.screen();
	}

	static John john() {
		return Phone.screen().john;
	}

	/** Taps play and waits until John has landed and the day has begun. */
	static void start() {
		Phone.step("tap 240 512");
		until(() -> GameScreen.runningState == GameScreen.DAYTIME_GAMEPLAY, 4);
	}

	static void until(BooleanSupplier done, float seconds) {
		// Runs at most seconds * 60 frames, counted at 60 per second, and stops early once done.
		for (int i = 0; i < seconds * 60 && !done.getAsBoolean(); i++)
			Phone.frame();
		assertTrue(done.getAsBoolean());
	}

	/** Lets the run go on with nothing in John's way. */
	static void safeWait(float seconds) {
		for (int i = Math.round(seconds * 60); i > 0; i--) {
			// Cleared every frame, because new items keep coming up from below.
			clear();
			Phone.frame();
		}
	}

	static void land() {
		until(() -> !john().jump, 1);
	}

	/** Takes every item and hazard off the buildings and the pipe. */
	static void clear() {
		Level level = screen().level;
		for (Predio building : new Predio[] { level.left, level.right })
			for (Modulo m : building.modulos)
				m.powerup = m.obstacle = 0;
		for (int i = 0; i < level.mid.modulos.size; i++) {
			level.mid.modulos.get(i).setTexture(Assets.canodia.getTexture());
			level.mid.obstaculos.set(i, false);
		}
	}

	/** A window whose centre, once the building has moved one frame, is dy above John's. */
	static Modulo window(boolean right, int powerup, int obstacle, float dy) {
		Predio building = right ? screen().level.right : screen().level.left;
		Modulo m = new Modulo(Assets.mod1diaaberto, building.flipped, powerup, obstacle);
		// One frame's climb is taken off so the centre sits at dy after the next frame. At speed
		// 175 that is about 2.9 lower.
		m.sprite.setPosition(right ? 180 : 0, John.JOHN_Y + dy - Level.speed / 60 - m.sprite.getHeight() / 2);
		building.modulos.insert(0, m);
		return m;
	}

	/** Spikes on the pipe, placed the same way. */
	static void spikes(float dy) {
		Sprite spikes = new Sprite(Assets.espinhosdia);
		spikes.setCenter(120, John.JOHN_Y + dy - Level.speed / 60);
		screen().level.mid.modulos.insert(0, spikes);
		screen().level.mid.obstaculos.insert(0, true);
	}

	/** Fire at John's height ends the run. */
	static void die() {
		clear();
		// The fire is put on the building of John's side; the pipe's centre is 120.
		window(john().position.x > 120, 0, 1, 0);
		Phone.frame();
	}
}
