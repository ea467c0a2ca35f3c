package com.zenvevik.gof;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

/**
 * The player. He clings to one of four columns (left wall, the two sides of the pipe, right
 * wall) and jumps between them; his height on screen stays put while the buildings move past him.
 */
public class John extends DynamicGameObject {

	public static final float JOHN_WIDTH = 20;
	public static final float JOHN_HEIGHT = 30;
	/**
	 * His start, inside the window of the left building's third module, and his height on screen.
	 */
	public static final float START_X = 45, JOHN_Y = 200;
	public static final float JUMP_SPEED = 150;

	// Counted through the class by Level, Predio, Modulo and GameScreen.changeMetersUI
	public static int women, dog;
	public static boolean holdingKitty;

	/**
	 * Column x positions: [0] left wall, [1] right side of the pipe, [2] left side of the pipe,
	 * [3] right wall.
	 */
	public final float[] positions = { 75f, 140f, 100f, 165f };
	/**
	 * The column he is at or, in a jump, heading to: -1 left wall, 0 pipe, 1 right wall.
	 */
	public int posX;
	public boolean flipped;
	public boolean jump, jumpFX, jumpKitty, roupaON;
	public int powerup;
	public Sprite sprite, kitty;

	final Sprite[] tira, vestido, nu;
	boolean alive;
	int damageType;
	float stateTime, deathTime, roupaTime, kittyTime, dustTime;

	public John() {
		super(START_X, JOHN_Y, JOHN_WIDTH, JOHN_HEIGHT);
		sprite = new Sprite(Assets.johnvestido01);
		kitty = new Sprite(Assets.cat1);
		tira = new Sprite[] { Assets.johnTira1, Assets.johnTira2, Assets.johnTira3, Assets.johnTira4,
				Assets.johnTira5 };
		vestido = new Sprite[] { Assets.johnvestido01, Assets.johnvestido02, Assets.johnvestido03 };
		nu = new Sprite[] { Assets.john01, Assets.john02, Assets.john03 };
		reset();
	}

	/**
	 * Back to the start of a run: hidden, alive, not jumping, at his start, heading to the left
	 * wall once the intro makes him jump.
	 */
	public void reset() {
		women = 0;
		dog = 0;
		holdingKitty = false;
		alive = true;
		damageType = 0;
		jump = false;
		jumpFX = false;
		jumpKitty = false;
		roupaON = false;
		powerup = 0;
		posX = -1;
		flipped = false;
		position.set(START_X, JOHN_Y);
		// The speed points rightward, so the intro's jump carries him from 45 to the left wall at
		// 75 in 0.2 s.
		velocity.set(JUMP_SPEED, 0);
		stateTime = 0;
		// Dust only draws while dustTime is below 0.3, so starting at 1 shows none before the
		// first landing.
		dustTime = 1;
		sprite.setTexture(Assets.johnvestido01.getTexture());
		sprite.setFlip(false, false);
		sprite.setCenter(position.x, position.y);
		// He is hidden until the intro makes him visible.
		sprite.setAlpha(0);
	}

	/**
	 * Jumps to the next column on the side of the target: right of the middle jumps right, else
	 * left. Where nothing lies that way he stays.
	 */
	public void jump(Vector2 target) {
		if (!alive)
			return;
		boolean right = target.x > GameScreen.WORLD_WIDTH / 2;
		// Exact float compares work because a landing snaps x onto a column. A tap in mid-air
		// matches no column and is ignored here.
		if (position.x == positions[0]) {
			if (right)
				jumpTo(0, false);
		} else if (position.x == positions[2] || position.x == positions[1]) {
			if (right)
				jumpTo(1, false);
			else
				jumpTo(-1, true);
		} else if (position.x == positions[3]) {
			if (!right)
				jumpTo(0, true);
		}
	}

	void jumpTo(int column, boolean left) {
		posX = column;
		flipped = left;
		// The sign of velocity.x is what update() uses to detect the landing, so it must agree
		// with posX.
		velocity.x = left ? -JUMP_SPEED : JUMP_SPEED;
		jump = true;
		if (Settings.soundEnabled)
			Assets.jumpfx.play();
	}

	float landing() {
		if (posX == -1)
			return positions[0];
		if (posX == 1)
			return positions[3];
		// Jumping left from the right wall lands on the pipe's right side, 140. Jumping right from
		// the left wall lands on its left side, 100.
		return flipped ? positions[1] : positions[2];
	}

	/**
	 * The first hit kills him: 1 fire, 2 the pipe's spikes, 3 the muscle man's punch. Later hits
	 * do nothing until reset.
	 */
	public void damage(int type) {
		if (!alive)
			return;
		alive = false;
		damageType = type;
		deathTime = 0;
		// He stops where he was hit, even in mid-air.
		jump = false;
		velocity.x = 0;
		if (Settings.soundEnabled) {
			if (type == 1)
				Assets.firedeathfx.play();
			else
				Assets.punchfx.play();
		}
		// Setting the state here is what GoF.render notices in the same frame to show the
		// interstitial.
		GameScreen.state = GameScreen.GAME_OVER;
		GameScreen.timeoftheday = 0;
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
		dustTime += deltaTime;
		if (jumpFX) {
			jumpFX = false;
			if (Settings.soundEnabled)
				Assets.jumpfx.play();
		}
		if (jump) {
			position.x += velocity.x * deltaTime;
			float target = landing();
			// A frame moves him about 2.5 at 150 per second and 60 fps, so x passes the column
			// rather than meeting it. Checking by direction lets an overshoot snap back.
			if ((velocity.x > 0 && position.x >= target) || (velocity.x < 0 && position.x <= target)) {
				position.x = target;
				velocity.x = 0;
				jump = false;
				dustTime = 0;
				// Landing from the window ends the intro; each phase counts its time from 0.
				if (GameScreen.runningState == GameScreen.INTRO_ANIM) {
					GameScreen.runningState = GameScreen.DAYTIME_GAMEPLAY;
					GameScreen.timeoftheday = 0;
				}
			}
		}
		// The strip starts with the day-to-night transition; GameScreen clears roupaON at night.
		if (GameScreen.runningState == GameScreen.DAY_TO_NIGHT && !roupaON) {
			roupaON = true;
			roupaTime = 0;
		}
		roupaTime += deltaTime;

		// This gives six frames a second, cycling 0, 1, 2. For example, stateTime 0.5 gives 3 % 3
		// = 0.
		int frame = (int) (stateTime * 6) % 3;
		if (!alive) {
			deathTime += deltaTime;
			// The death animation swaps between its two frames every 0.2 s.
			boolean second = (int) (deathTime * 5) % 2 == 1;
			switch (damageType) {
			case 1:
				sprite.setTexture((second ? Assets.johnqueimado2 : Assets.johnqueimado1).getTexture());
				break;
			case 2:
				if (Level.daytime)
					sprite.setTexture((second ? Assets.johncano2 : Assets.johncano1).getTexture());
				else
					sprite.setTexture((second ? Assets.johncanonoite2 : Assets.johncanonoite1).getTexture());
				break;
			default:
				sprite.setTexture((deathTime > 0.3f ? Assets.johnsocado2 : Assets.johnsocado1).getTexture());
				break;
			}
		} else if (jump) {
			sprite.setTexture(Assets.johnvoadora.getTexture());
		} else if (roupaON && roupaTime < 1.5f) {
			// roupaTime below 1.5 gives indexes 0 to 4; for example, 1.49 / 0.3 = 4.97 gives 4.
			// That matches the five frames of tira.
			sprite.setTexture(tira[(int) (roupaTime / 0.3f)].getTexture());
		} else if (Level.daytime && !roupaON) {
			sprite.setTexture(vestido[frame].getTexture());
		} else {
			sprite.setTexture(nu[frame].getTexture());
		}
		sprite.setFlip(flipped, false);
		sprite.setCenter(position.x, position.y);

		// The cat rides on his shoulder, leaps away when a dog comes, and dies with him.
		if (holdingKitty) {
			// This is kept at 0 while held, so the leap's 1 s starts counting when he lets go.
			kittyTime = 0;
			kitty.setFlip(flipped, false);
			kitty.setCenter(position.x + (flipped ? 8 : -8), position.y + JOHN_HEIGHT / 2);
			if (!alive)
				kitty.setTexture((deathTime > 0.5f ? Assets.deadCat
						: (int) (deathTime * 4) % 2 == 0 ? Assets.deadCat1 : Assets.deadCat2).getTexture());
			else
				kitty.setTexture(((int) (stateTime / 0.4f) % 2 == 0 ? Assets.cat1 : Assets.cat2).getTexture());
		} else if (jumpKitty) {
			kittyTime += deltaTime;
			// The cat leaps 60 a second toward the side it sits on and 120 a second up, for just
			// over 1 s.
			kitty.translate((flipped ? 60 : -60) * deltaTime, 120 * deltaTime);
			if (kittyTime > 1)
				jumpKitty = false;
		}
	}

	public void draw(GoF game) {
		sprite.draw(game.batch);
		if (holdingKitty || jumpKitty)
			kitty.draw(game.batch);
		// After the 1.5 s strip, the clothes rise 80 a second.
		if (roupaON && roupaTime >= 1.5f) {
			// The clothes fly off upward once the strip is done.
			Assets.roupa.setCenter(position.x, position.y + (roupaTime - 1.5f) * 80);
			Assets.roupa.draw(game.batch);
		}
		if (!alive && damageType == 3) {
			Assets.chapeu.setCenter(position.x + (flipped ? -1 : 1) * deathTime * 40,
					position.y + JOHN_HEIGHT / 2 + deathTime * 60);
			Assets.chapeu.draw(game.batch);
		}
		if (dustTime < 0.3f) {
			Assets.poeira.setCenter(position.x, position.y - JOHN_HEIGHT / 2);
			Assets.poeira.draw(game.batch);
		}
	}
}
