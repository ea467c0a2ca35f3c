/*
 * Keeps a vertical column of building modules that scroll upward and are replaced as they go. The
 * constructor stacks eight modules, picked by Level.modType, downward from the given point,
 * mirrored to the left when flipped. Each update moves every module up by Level.speed * delta and
 * drops those past a top cutoff. Once the bottom module rises past a lower threshold, update
 * appends one randomly chosen module beneath it. The choice reads shared static state
 * (Level.daytime, Level.modType, GameScreen's running state, time of day and day count, and
 * John.holdingKitty), so that state must be set before update runs.
 */
package com.zenvevik.gof;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

/**
 * The column moves only through its modules' sprites, and position.x serves as the common x for
 * every module after the first.
 */
public class Predio extends DynamicGameObject {

	/**
	 * Size passed to the base object. Module placement uses the sprites' own sizes instead, except
	 * that PREDIO_WIDTH shifts position.x when flipped.
	 */
	public static final float PREDIO_WIDTH = 60;
	public static final float PREDIO_HEIGHT = 65;
	/**
	 * Passed to every Modulo created, and moves position.x left by PREDIO_WIDTH in the
	 * constructor.
	 */
	boolean flipped = false;
	/**
	 * Ordered top to bottom: index 0 is the highest module, and new modules are appended at the
	 * end, below the current last one.
	 */
	public Array<Modulo> modulos = new Array<Modulo>(true, 9);
	/**
	 * Indices to drop after the scroll loop, kept in descending order because each one is inserted
	 * at the front.
	 */
	public Array<Integer> toberemoved = new Array<Integer>(true, 9);

	public Predio(float x, float y, boolean flip) {
		super(x, y, PREDIO_WIDTH, PREDIO_HEIGHT);

		flipped = flip;

		// Each of modType 1 to 4 starts with one top texture and seven plain ones, eight in all;
		// any other value leaves the list empty.
		switch (Level.modType) {
		case 1:
			modulos.add(new Modulo(Assets.mod1topo, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod1india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod1india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod1india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod1india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod1india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod1india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod1india, flipped, 0, 0));
			break;

		case 2:
			modulos.add(new Modulo(Assets.mod2topo, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod2india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod2india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod2india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod2india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod2india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod2india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod2india, flipped, 0, 0));
			break;

		case 3:
			modulos.add(new Modulo(Assets.mod3topo, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod3india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod3india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod3india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod3india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod3india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod3india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod3india, flipped, 0, 0));
			break;

		case 4:
			modulos.add(new Modulo(Assets.mod4topo, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod4india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod4india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod4india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod4india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod4india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod4india, flipped, 0, 0));
			modulos.add(new Modulo(Assets.mod4india, flipped, 0, 0));
			break;

		}

		// The shift is applied before placement so that modules after the first use the already
		// shifted position.x.
		if (flipped) {
			position.x -= Predio.PREDIO_WIDTH;
		}

		for (int i = 0; i < modulos.size; i++) {

			// Each later module hangs below the previous one, its Y being the previous Y minus its
			// own height. For example, a first Y of 400 with 40-high sprites gives 360, then 320,
			// so the stack grows downward from y.
			if (i > 0) {

				Modulo anterior = modulos.get(i - 1);

				modulos
						.get(i).sprite
						.setPosition(
								position.x,
								anterior.sprite.getY()
										- modulos.get(i).sprite.getHeight());

			} else {
				// The first module is anchored at the raw x rather than at position.x, moved left
				// by its own sprite width when flipped.
				if (flipped) {
					modulos.get(i).sprite.setPosition(
							x - modulos.get(i).sprite.getWidth(), y);
				} else {
					modulos.get(i).sprite.setPosition(x, y);
				}
			}

		}

	}

	/**
	 * Call once per frame. It scrolls, culls and spawns in that order, and the spawn check reads
	 * the last module, so at least one must remain after culling.
	 */
	public void update(float delta) {

		for (Modulo s : modulos) {

			// A positive Level.speed moves modules upward; with speed 60 and delta 0.016, Y grows
			// by 0.96 per frame.
			s.sprite.setPosition(s.sprite.getX(), s.sprite.getY() + Level.speed * delta);

			// Inserting at position 0 keeps the indices descending. If modules 0 and 1 both pass
			// 469.7, toberemoved becomes [1, 0], and removing 1 before 0 stops the earlier removal
			// from shifting the later index.
			if (s.sprite.getY() > 469.7)
				toberemoved.insert(0, modulos.indexOf(s, false));
			// A module still gets its own update in the frame it is marked for removal.
			s.update(delta);

		}

		// removes modules that ended their use
		for (Integer i : toberemoved) {
			// Removal waits until after the loop so the iteration over modulos is not disturbed.
			modulos.removeIndex(i);
		}
		// Cleared so indices never carry over into the next frame.
		toberemoved.clear();

		// spawns new modules on the bottom end of the list
		if (modulos.get(modulos.size - 1).sprite.getY() > -42.7) {

			// Reached only when the bottom module has risen above -42.7; at most one module is
			// added per frame.
			Modulo novo;
			Modulo ant;

			// Two independent draws in [0, 1): rand picks special modules first, and safeRand is
			// consulted only when rand misses every special band.
			float rand = MathUtils.random();
			float safeRand = MathUtils.random();

			// Day and night use different textures and bands, and within each the case for
			// Level.modType picks the texture set; a modType outside 1 to 4 adds nothing.
			if (Level.daytime) {
				switch (Level.modType) {
				case 1:
					// Special modules are only offered in DAYTIME_GAMEPLAY and not within the last
					// 3 seconds of the day, so none appear just before the day ends.
					if (GameScreen.runningState == GameScreen.DAYTIME_GAMEPLAY
							&& GameScreen.timeoftheday < GameScreen.dayDuration - 3f) {

						// Rand bands: below 0.12 (12%) gives the qdia texture with last argument
						// 1; above 0.97 (3%) gives last argument 2 only after day 1; 0.89 to 0.97
						// (8%) gives third argument 1. Everything else falls through to safeRand.
						if (rand < 0.12) {
							modulos.add(new Modulo(Assets.mod1qdia, flipped, 0,
									1));

						} else if (rand > 0.97) {
							if (GameScreen.day > 1) {
								modulos.add(new Modulo(Assets.mod1diaaberto,
										flipped, 0, 2));
							} else {
								modulos.add(new Modulo(Assets.mod1diaaberto,
										flipped, 0, 0));
							}
						} else if (rand > 0.89) {
							modulos.add(new Modulo(Assets.mod1diaaberto,
									flipped, 1, 0));
						} else if (safeRand > 0.89) {
							modulos.add(new Modulo(Assets.mod1arindia, flipped,
									0, 0));
						} else if (safeRand > 0.78) {
							// Reached when rand is 0.12 to 0.89 and safeRand is in (0.78, 0.89];
							// for example, rand 0.5 and safeRand 0.8 land here.
							modulos.add(new Modulo(Assets.mod1diaaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod1india, flipped, 0,
									0));
						}

					} else {

						// Outside the special window only plain textures appear, with cutoffs of
						// 0.88 and 0.76 instead of 0.89 and 0.78.
						if (safeRand > 0.88) {
							modulos.add(new Modulo(Assets.mod1arindia, flipped,
									0, 0));
						} else if (safeRand > 0.76) {
							modulos.add(new Modulo(Assets.mod1diaaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod1india, flipped, 0,
									0));
						}

					}
					break;

				// Same rand bands as case 1; safeRand only chooses between diaaberto above 0.85
				// and india.
				case 2:
					if (GameScreen.runningState == GameScreen.DAYTIME_GAMEPLAY
							&& GameScreen.timeoftheday < GameScreen.dayDuration - 3f) {

						if (rand < 0.12) {
							modulos.add(new Modulo(Assets.mod2qdia, flipped, 0,
									1));
						} else if (rand > 0.97) {
							if (GameScreen.day > 1) {
								modulos.add(new Modulo(Assets.mod2diaaberto,
										flipped, 0, 2));
							} else {
								modulos.add(new Modulo(Assets.mod2diaaberto,
										flipped, 0, 0));
							}
						} else if (rand > 0.89) {
							modulos.add(new Modulo(Assets.mod2diaaberto,
									flipped, 1, 0));
						} else if (safeRand > 0.85) {
							modulos.add(new Modulo(Assets.mod2diaaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod2india, flipped, 0,
									0));
						}
					} else {
						if (safeRand > 0.85) {
							modulos.add(new Modulo(Assets.mod2diaaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod2india, flipped, 0,
									0));
						}
					}
					break;

				// The safeRand cutoff here is 0.92, so about 8% of plain picks are diaaberto.
				case 3:
					if (GameScreen.runningState == GameScreen.DAYTIME_GAMEPLAY
							&& GameScreen.timeoftheday < GameScreen.dayDuration - 3f) {

						if (rand < 0.12) {
							modulos.add(new Modulo(Assets.mod3qdia, flipped, 0,
									1));
						} else if (rand > 0.97) {
							if (GameScreen.day > 1) {
								modulos.add(new Modulo(Assets.mod3diaaberto,
										flipped, 0, 2));
							} else {
								modulos.add(new Modulo(Assets.mod3diaaberto,
										flipped, 0, 0));
							}
						} else if (rand > 0.89) {
							modulos.add(new Modulo(Assets.mod3diaaberto,
									flipped, 1, 0));
						} else if (safeRand > 0.92) {
							modulos.add(new Modulo(Assets.mod3diaaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod3india, flipped, 0,
									0));
						}

					} else {
						if (safeRand > 0.92) {
							modulos.add(new Modulo(Assets.mod3diaaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod3india, flipped, 0,
									0));
						}
					}
					break;

				// Matches case 2 with the mod4 textures.
				case 4:
					if (GameScreen.runningState == GameScreen.DAYTIME_GAMEPLAY
							&& GameScreen.timeoftheday < GameScreen.dayDuration - 3f) {

						if (rand < 0.12) {
							modulos.add(new Modulo(Assets.mod4qdia, flipped, 0,
									1));
						} else if (rand > 0.97) {
							if (GameScreen.day > 1) {
								modulos.add(new Modulo(Assets.mod4diaaberto,
										flipped, 0, 2));
							} else {
								modulos.add(new Modulo(Assets.mod4diaaberto,
										flipped, 0, 0));
							}
						} else if (rand > 0.89) {
							modulos.add(new Modulo(Assets.mod4diaaberto,
									flipped, 1, 0));
						} else if (safeRand > 0.85) {
							modulos.add(new Modulo(Assets.mod4diaaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod4india, flipped, 0,
									0));
						}
					} else {
						if (safeRand > 0.85) {
							modulos.add(new Modulo(Assets.mod4diaaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod4india, flipped, 0,
									0));
						}
					}
					break;

				}

			} else {

				switch (Level.modType) {
				case 1:
					// Night specials need NIGHTTIME_GAMEPLAY and timeoftheday strictly between 2
					// and dayDuration - 3, so they are also held back at the start of the night.
					if (GameScreen.runningState == GameScreen.NIGHTTIME_GAMEPLAY
							&& GameScreen.timeoftheday < GameScreen.dayDuration - 3f
							&& GameScreen.timeoftheday > 2) {

						// Rand bands, all on noiteaberto: below 0.12 gives last argument 3; above
						// 0.99 gives third argument 2; 0.96 to 0.99 gives last argument 2 after
						// day 1; 0.86 to 0.96 gives third argument 1.
						if (rand < 0.12) {
							modulos.add(new Modulo(Assets.mod1noiteaberto,
									flipped, 0, 3));
						} else if (rand > 0.99) {
							// While John.holdingKitty is true, this band falls back to a plain
							// noiteaberto with (0, 0).
							if (!John.holdingKitty) {
								modulos.add(new Modulo(Assets.mod1noiteaberto,
										flipped, 2, 0));
							} else {
								modulos.add(new Modulo(Assets.mod1noiteaberto,
										flipped, 0, 0));
							}
						} else if (rand > 0.96) {
							if (GameScreen.day > 1) {
								modulos.add(new Modulo(Assets.mod1noiteaberto,
										flipped, 0, 2));
							} else {
								modulos.add(new Modulo(Assets.mod1noiteaberto,
										flipped, 0, 0));
							}
						} else if (rand > 0.86) {
							modulos.add(new Modulo(Assets.mod1noiteaberto,
									flipped, 1, 0));
						} else if (safeRand > 0.97) {
							// Plain night picks by safeRand: above 0.97 arinnoiteon, 0.89 to 0.97
							// arinnoiteoff, 0.87 to 0.89 noiteaberto, 0.85 to 0.87 innoiteon,
							// otherwise innoiteoff (85%).
							modulos.add(new Modulo(Assets.mod1arinnoiteon,
									flipped, 0, 0));
						} else if (safeRand > 0.89) {
							modulos.add(new Modulo(Assets.mod1arinnoiteoff,
									flipped, 0, 0));
						} else if (safeRand > 0.87) {
							modulos.add(new Modulo(Assets.mod1noiteaberto,
									flipped, 0, 0));
						} else if (safeRand > 0.85) {
							modulos.add(new Modulo(Assets.mod1innoiteon,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod1innoiteoff,
									flipped, 0, 0));
						}

					} else if (GameScreen.runningState == GameScreen.THE_END) {

						// In THE_END the first branch fires 65% of the time, far more often than
						// the 10% band in NIGHTTIME_GAMEPLAY.
						if (rand < 0.65) {
							modulos.add(new Modulo(Assets.mod1noiteaberto,
									flipped, 1, 0));
						} else if (safeRand > 0.97) {
							modulos.add(new Modulo(Assets.mod1arinnoiteon,
									flipped, 0, 0));
						} else if (safeRand > 0.89) {
							modulos.add(new Modulo(Assets.mod1arinnoiteoff,
									flipped, 0, 0));
						} else if (safeRand > 0.87) {
							modulos.add(new Modulo(Assets.mod1noiteaberto,
									flipped, 0, 0));
						} else if (safeRand > 0.85) {
							modulos.add(new Modulo(Assets.mod1innoiteon,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod1innoiteoff,
									flipped, 0, 0));
						}

					}

					else {
						// Used for any other running state, or outside the night time window, with
						// the same safeRand cutoffs and no special modules.
						if (safeRand > 0.97) {
							modulos.add(new Modulo(Assets.mod1arinnoiteon,
									flipped, 0, 0));
						} else if (safeRand > 0.89) {
							modulos.add(new Modulo(Assets.mod1arinnoiteoff,
									flipped, 0, 0));
						} else if (safeRand > 0.87) {
							modulos.add(new Modulo(Assets.mod1noiteaberto,
									flipped, 0, 0));
						} else if (safeRand > 0.85) {
							modulos.add(new Modulo(Assets.mod1innoiteon,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod1innoiteoff,
									flipped, 0, 0));
						}
					}
					break;

				// Night cases 2 to 4 share case 1's rand bands but have only three plain textures:
				// innoiteon, noiteaberto and innoiteoff.
				case 2:
					if (GameScreen.runningState == GameScreen.NIGHTTIME_GAMEPLAY
							&& GameScreen.timeoftheday < GameScreen.dayDuration - 3f
							&& GameScreen.timeoftheday > 2) {

						if (rand < 0.12) {
							modulos.add(new Modulo(Assets.mod2noiteaberto,
									flipped, 0, 3));
						} else if (rand > 0.99) {
							if (!John.holdingKitty) {
								modulos.add(new Modulo(Assets.mod2noiteaberto,
										flipped, 2, 0));
							} else {
								modulos.add(new Modulo(Assets.mod2noiteaberto,
										flipped, 0, 0));
							}
						} else if (rand > 0.96) {
							if (GameScreen.day > 1) {
								modulos.add(new Modulo(Assets.mod2noiteaberto,
										flipped, 0, 2));
							} else {
								modulos.add(new Modulo(Assets.mod2noiteaberto,
										flipped, 0, 0));
							}
						} else if (rand > 0.86) {
							modulos.add(new Modulo(Assets.mod2noiteaberto,
									flipped, 1, 0));
						} else if (safeRand > 0.97) {
							modulos.add(new Modulo(Assets.mod2innoiteon,
									flipped, 0, 0));
						} else if (safeRand > 0.91) {
							modulos.add(new Modulo(Assets.mod2noiteaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod2innoiteoff,
									flipped, 0, 0));
						}

					} else if (GameScreen.runningState == GameScreen.THE_END) {

						if (rand < 0.65) {
							modulos.add(new Modulo(Assets.mod2noiteaberto,
									flipped, 1, 0));
						} else if (safeRand > 0.97) {
							modulos.add(new Modulo(Assets.mod2innoiteon,
									flipped, 0, 0));
						} else if (safeRand > 0.91) {
							modulos.add(new Modulo(Assets.mod2noiteaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod2innoiteoff,
									flipped, 0, 0));
						}

					} else {
						if (safeRand > 0.97) {
							modulos.add(new Modulo(Assets.mod2innoiteon,
									flipped, 0, 0));
						} else if (safeRand > 0.91) {
							modulos.add(new Modulo(Assets.mod2noiteaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod2innoiteoff,
									flipped, 0, 0));
						}
					}
					break;

				// The innoiteon cutoff is 0.96 here instead of 0.97, so it comes up about 4% of
				// the time rather than 3%.
				case 3:
					if (GameScreen.runningState == GameScreen.NIGHTTIME_GAMEPLAY
							&& GameScreen.timeoftheday < GameScreen.dayDuration - 3f
							&& GameScreen.timeoftheday > 2) {

						if (rand < 0.12) {
							modulos.add(new Modulo(Assets.mod3noiteaberto,
									flipped, 0, 3));
						} else if (rand > 0.99) {
							if (!John.holdingKitty) {
								modulos.add(new Modulo(Assets.mod3noiteaberto,
										flipped, 2, 0));
							} else {
								modulos.add(new Modulo(Assets.mod3noiteaberto,
										flipped, 0, 0));
							}
						} else if (rand > 0.96) {
							if (GameScreen.day > 1) {
								modulos.add(new Modulo(Assets.mod3noiteaberto,
										flipped, 0, 2));
							} else {
								modulos.add(new Modulo(Assets.mod3noiteaberto,
										flipped, 0, 0));
							}
						} else if (rand > 0.86) {
							modulos.add(new Modulo(Assets.mod3noiteaberto,
									flipped, 1, 0));
						} else if (safeRand > 0.96) {
							modulos.add(new Modulo(Assets.mod3innoiteon,
									flipped, 0, 0));
						} else if (safeRand > 0.91) {
							modulos.add(new Modulo(Assets.mod3noiteaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod3innoiteoff,
									flipped, 0, 0));
						}

					} else if (GameScreen.runningState == GameScreen.THE_END) {

						if (rand < 0.65) {
							modulos.add(new Modulo(Assets.mod3noiteaberto,
									flipped, 1, 0));
						} else if (safeRand > 0.96) {
							modulos.add(new Modulo(Assets.mod3innoiteon,
									flipped, 0, 0));
						} else if (safeRand > 0.91) {
							modulos.add(new Modulo(Assets.mod3noiteaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod3innoiteoff,
									flipped, 0, 0));
						}

					}

					else {
						if (safeRand > 0.96) {
							modulos.add(new Modulo(Assets.mod3innoiteon,
									flipped, 0, 0));
						} else if (safeRand > 0.91) {
							modulos.add(new Modulo(Assets.mod3noiteaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod3innoiteoff,
									flipped, 0, 0));
						}
					}
					break;

				case 4:
					if (GameScreen.runningState == GameScreen.NIGHTTIME_GAMEPLAY
							&& GameScreen.timeoftheday < GameScreen.dayDuration - 3f
							&& GameScreen.timeoftheday > 2) {

						if (rand < 0.12) {
							modulos.add(new Modulo(Assets.mod4noiteaberto,
									flipped, 0, 3));
						} else if (rand > 0.99) {
							if (!John.holdingKitty) {
								modulos.add(new Modulo(Assets.mod4noiteaberto,
										flipped, 2, 0));
							} else {
								modulos.add(new Modulo(Assets.mod4noiteaberto,
										flipped, 0, 0));
							}
						} else if (rand > 0.96) {
							if (GameScreen.day > 1) {
								modulos.add(new Modulo(Assets.mod4noiteaberto,
										flipped, 0, 2));
							} else {
								modulos.add(new Modulo(Assets.mod4noiteaberto,
										flipped, 0, 0));
							}
						} else if (rand > 0.86) {
							modulos.add(new Modulo(Assets.mod4noiteaberto,
									flipped, 1, 0));
						} else if (safeRand > 0.97) {
							modulos.add(new Modulo(Assets.mod4innoiteon,
									flipped, 0, 0));
						} else if (safeRand > 0.91) {
							modulos.add(new Modulo(Assets.mod4noiteaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod4innoiteoff,
									flipped, 0, 0));
						}

					} else if (GameScreen.runningState == GameScreen.THE_END) {

						if (rand < 0.65) {
							modulos.add(new Modulo(Assets.mod4noiteaberto,
									flipped, 1, 0));
						} else if (safeRand > 0.97) {
							modulos.add(new Modulo(Assets.mod4innoiteon,
									flipped, 0, 0));
						} else if (safeRand > 0.91) {
							modulos.add(new Modulo(Assets.mod4noiteaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod4innoiteoff,
									flipped, 0, 0));
						}

					}

					else {
						if (safeRand > 0.97) {
							modulos.add(new Modulo(Assets.mod4innoiteon,
									flipped, 0, 0));
						} else if (safeRand > 0.91) {
							modulos.add(new Modulo(Assets.mod4noiteaberto,
									flipped, 0, 0));
						} else {
							modulos.add(new Modulo(Assets.mod4innoiteoff,
									flipped, 0, 0));
						}
					}
					break;

				}

			}

			// The new module is the last entry and goes directly below the previous last one; a
			// previous Y of 10 and a new height of 40 give Y -30. This needs at least two entries,
			// which holds when one module survived culling and modType is 1 to 4.
			novo = modulos.get(modulos.size - 1);
			ant = modulos.get(modulos.size - 2);
			novo.sprite.setPosition(position.x, ant.sprite.getY() - novo.sprite.getHeight());
			// Updated here because the scroll loop has already run this frame without it.
			novo.update(delta);
		}

	}

	/**
	 * Draws the modules in list order, top module first.
	 */
	public void draw(GoF game) {

		for (Modulo s : modulos) {
			s.draw(game);
		}

	}

}
