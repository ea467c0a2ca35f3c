/*
 * Builds one scenery slice from a source sprite. The slice can carry either a powerup (code 1 or
 * 2) or an obstacle (code 1 to 3). Powerup is checked first, so an obstacle code is ignored while
 * powerup is positive. The constructor picks random starting images and places the item and
 * warning relative to the slice sprite. Each frame, update re-centres them on the sprite and
 * advances their timers, and draw renders the slice and then its attachment. Callers move sprite
 * and call update before draw so the attachments follow it.
 */
package com.zenvevik.gof;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class Modulo {

	public Sprite sprite;
	/**
	 * Attached image for powerup codes 1 and 2 and for obstacle codes 2 and 3. It is not set for
	 * fire obstacles, and draw only touches it in those four cases.
	 */
	public Sprite item;
	public int powerup;
	public int obstacle;
	/**
	 * Mirrors the slice horizontally. Attached images get the opposite flip and mirrored x
	 * offsets.
	 */
	boolean flipped;
	boolean hasWarning;
	
	/**
	 * Four textures that update cycles through for powerup 1. The night sets repeat two images, so
	 * the cycle alternates between just those two.
	 */
	Texture[] frames;
	/**
	 * warningFrame is 0 or 1 and selects warning1 or warning2.
	 */
	int frameNumber, warningFrame;
	int tipo;
	/**
	 * stateTime drives the item or fire animation. warningState is a separate timer for the
	 * blinking warning.
	 */
	float stateTime = 0, warningState = 0;
	
	Animation<TextureRegion> anim;
	TextureRegion frame;


	public Modulo (Sprite sprite, boolean flipped, int powerup, int obstacle){
		this.hasWarning = false;
		// Copies the sprite. The placements below read the parameter sprite, which has the same
		// position as the copy at this point.
		this.sprite = new Sprite(sprite);
		this.powerup = powerup;
		this.obstacle = obstacle;
		this.flipped = flipped;
		frames = new Texture[4];

		// POWERUP
		if (powerup > 0){
			switch (powerup){
			case 1:
				// MathUtils.random(int) is inclusive at both ends, so the start frame is 0 to 3
				// and tipo is 0 to 2.
				frameNumber = MathUtils.random(3);
				tipo = MathUtils.random(2);
				switch(tipo){
				case 0:
					item = new Sprite(Assets.morena1);
					// In INTRO_ANIM, frames stays all null and the setTexture call below receives
					// null.
					if(GameScreen.runningState == GameScreen.DAY_TO_NIGHT || GameScreen.runningState == GameScreen.DAYTIME_GAMEPLAY) {						
						frames[0] = Assets.morena1.getTexture();
						frames[1] = Assets.morena2.getTexture();
						frames[2] = Assets.morena3.getTexture();
						frames[3] = Assets.morena4.getTexture();
					} else if (GameScreen.runningState == GameScreen.NIGHT_TO_DAY || GameScreen.runningState == GameScreen.NIGHTTIME_GAMEPLAY || GameScreen.runningState == GameScreen.THE_END){
						frames[0] = Assets.morenanoite1.getTexture();						
						frames[1] = Assets.morenanoite2.getTexture();
						frames[2] = Assets.morenanoite1.getTexture();
						frames[3] = Assets.morenanoite2.getTexture();
					}					
					break;
				case 1:
					item = new Sprite(Assets.ruiva1);
					if(GameScreen.runningState == GameScreen.DAY_TO_NIGHT || GameScreen.runningState == GameScreen.DAYTIME_GAMEPLAY) {						
						frames[0] = Assets.ruiva1.getTexture();
						frames[1] = Assets.ruiva2.getTexture();
						frames[2] = Assets.ruiva3.getTexture();
						frames[3] = Assets.ruiva4.getTexture();
					} else if (GameScreen.runningState == GameScreen.NIGHT_TO_DAY || GameScreen.runningState == GameScreen.NIGHTTIME_GAMEPLAY || GameScreen.runningState == GameScreen.THE_END){
						frames[0] = Assets.ruivanoite1.getTexture();						
						frames[1] = Assets.ruivanoite2.getTexture();
						frames[2] = Assets.ruivanoite1.getTexture();
						frames[3] = Assets.ruivanoite2.getTexture();
					}					
					break;
				case 2:
					item = new Sprite(Assets.loira1);
					if(GameScreen.runningState == GameScreen.DAY_TO_NIGHT || GameScreen.runningState == GameScreen.DAYTIME_GAMEPLAY) {						
						frames[0] = Assets.loira1.getTexture();
						frames[1] = Assets.loira2.getTexture();
						frames[2] = Assets.loira3.getTexture();
						frames[3] = Assets.loira4.getTexture();
					} else if (GameScreen.runningState == GameScreen.NIGHT_TO_DAY || GameScreen.runningState == GameScreen.NIGHTTIME_GAMEPLAY || GameScreen.runningState == GameScreen.THE_END){
						frames[0] = Assets.loiranoite1.getTexture();						
						frames[1] = Assets.loiranoite2.getTexture();
						frames[2] = Assets.loiranoite1.getTexture();
						frames[3] = Assets.loiranoite2.getTexture();
					}					
					break;					
				}
				item.setTexture(frames[frameNumber]);
				// The item faces opposite to the slice's flip.
				item.setFlip(!this.flipped, false);
				
				if(!flipped) {
					// The item sits 1.2 right of centre (left when flipped) and 1 below centre.
					// Update repeats this placement every frame.
					item.setCenter(sprite.getX()+sprite.getWidth()/2+1.2f, sprite.getY()+sprite.getHeight()/2-1);
				} else {
					item.setCenter(sprite.getX()+sprite.getWidth()/2-1.2f, sprite.getY()+sprite.getHeight()/2-1);
				}				
				break;
			case 2:			
				// The cat only appears in NIGHTTIME_GAMEPLAY while none is held; otherwise powerup
				// is zeroed so update and draw skip this slice as having nothing.
				if(GameScreen.runningState == GameScreen.NIGHTTIME_GAMEPLAY && !John.holdingKitty){
					frameNumber = MathUtils.random(1);
					switch(frameNumber){
					case 0:
						item = new Sprite(Assets.cat1);
						break;
					case 1:
						item = new Sprite(Assets.cat2);
						break;
					}											
					item.setFlip(!this.flipped, false);

					if(!flipped) {
						item.setCenter(sprite.getX()+sprite.getWidth()/2, sprite.getY()+sprite.getHeight()/2-10);
					} else {
						item.setCenter(sprite.getX()+sprite.getWidth()/2, sprite.getY()+sprite.getHeight()/2-10);
					}
				}else{
					this.powerup = 0;
				}
				break;
			}			
		}	

		// OBSTACULO
		else if (obstacle > 0){
			switch (obstacle){
			case 1:
				// FIRE_COUNT is static and the shown code never lowers it, so only the first seven
				// fire obstacles across all instances get a warning. For example, the eighth fire
				// slice has hasWarning false.
				if (FIRE_COUNT < 7){
					FIRE_COUNT++;
					warning = new Sprite(Assets.warning1);					
					hasWarning = true;
				}
				// Each frame lasts 1/26 s. Time 0 gives the first frame, so draw has a region to
				// show before the first update.
				anim = new Animation(1f/26, Assets.fogoFrames);
				frame = anim.getKeyFrame(0, true);
				break;
			case 2:
				frameNumber = MathUtils.random(1);
				switch(frameNumber){
				case 0:
					item = new Sprite(Assets.dog1);
					break;
				case 1:
					item = new Sprite(Assets.dog2);
					break;
				}
				item.setFlip(!this.flipped, false);
				// The dog starts 5 below centre, but update re-centres it 7 below.
				item.setCenter(sprite.getX()+sprite.getWidth()/2, sprite.getY()+sprite.getHeight()/2-5);
				break;
			case 3:
				// Same shared cap of seven warnings as for fire, counted separately through
				// MAN_COUNT.
				if (MAN_COUNT < 7){
					MAN_COUNT++;
					warning = new Sprite(Assets.warning1);					
					hasWarning = true;
				}
				frameNumber = MathUtils.random(1);
				switch(frameNumber){
				case 0:
					item = new Sprite(Assets.bombado1);
					break;
				case 1:
					item = new Sprite(Assets.bombado2);
					break;
				}
				item.setFlip(!this.flipped, false);

				if(!flipped) {
					item.setCenter(sprite.getX()+sprite.getWidth()/2+5, sprite.getY()+sprite.getHeight()/2-1);
				} else {
					item.setCenter(sprite.getX()+sprite.getWidth()/2-5, sprite.getY()+sprite.getHeight()/2-1);
				}
				break;
			}
		}

		// Warning sits 66 to the right when not flipped and 6 to the left when flipped, as in
		// update.
		if(hasWarning){
			if(!flipped){
				warning.setCenter(sprite.getX() + 66, sprite.getY()+sprite.getHeight()/2);
			}else{
				warning.setCenter(sprite.getX() - 6, sprite.getY()+sprite.getHeight()/2);
			}
		}
		// The flip is applied only to the copy, after the attachments were placed from the
		// parameter's position.
		this.sprite.setFlip(this.flipped, false);
	}


	/**
	 * Each timer resets to 0 once it passes its threshold, so any leftover time is dropped and the
	 * frame rate stays fixed per step. A slice with neither a positive powerup nor a positive
	 * obstacle does nothing here.
	 */
	public void update(float deltaTime){
		// POWERUP
		if (powerup > 0){
			switch(powerup){
			case 1:
				stateTime += deltaTime;
				if(!flipped) {
					item.setCenter(sprite.getX()+sprite.getWidth()/2+1.2f, sprite.getY()+sprite.getHeight()/2-1);
				} else {
					item.setCenter(sprite.getX()+sprite.getWidth()/2-1.2f, sprite.getY()+sprite.getHeight()/2-1);
				}
				// Every 0.2 s the frame steps around four; for example, frame 3 becomes (3+1)%4 =
				// 0.
				if(stateTime > .2f){
					stateTime = 0;
					frameNumber = (frameNumber + 1) % 4;

					switch(frameNumber){
					case 0:
						item.setTexture(frames[frameNumber]);						
						break;
					case 1:
						item.setTexture(frames[frameNumber]);						
						break;
					case 2:
						item.setTexture(frames[frameNumber]);						
						break;
					case 3:
						item.setTexture(frames[frameNumber]);						
						break;
					}
				}
				break;
			case 2:
				stateTime += deltaTime;
				if(!flipped) {
					item.setCenter(sprite.getX()+sprite.getWidth()/2, sprite.getY()+sprite.getHeight()/2-10);
				} else {
					item.setCenter(sprite.getX()+sprite.getWidth()/2, sprite.getY()+sprite.getHeight()/2-10);
				}

				if(stateTime > .4f){
					stateTime = 0;
					// Cat, dog and man each alternate between two images every 0.4 s.
					frameNumber = (frameNumber + 1) % 2;

					switch(frameNumber){
					case 0:
						item.setTexture(Assets.cat1.getTexture());						
						break;
					case 1:
						item.setTexture(Assets.cat2.getTexture());						
						break;
					}
				}
				break;
			}
		}

		// OBSTACULO
		else if (obstacle > 0){
			switch(obstacle){
			case 1:
				stateTime += deltaTime;
				// Looping keyframe lookup wraps stateTime past the last frame. Only the current
				// region is kept, for draw to use.
				frame = anim.getKeyFrame(stateTime, true);

				break;
			case 2:
				stateTime += deltaTime;				
				item.setCenter(sprite.getX()+sprite.getWidth()/2, sprite.getY()+sprite.getHeight()/2-7);
				if(stateTime > .4f){
					stateTime = 0;
					frameNumber = (frameNumber + 1) % 2;

					switch(frameNumber){
					case 0:
						item.setTexture(Assets.dog1.getTexture());						
						break;
					case 1:
						item.setTexture(Assets.dog2.getTexture());						
						break;
					}
				}
				break;
			case 3:
				stateTime += deltaTime;
				if(!flipped) {
					item.setCenter(sprite.getX()+sprite.getWidth()/2+5, sprite.getY()+sprite.getHeight()/2-3);
				} else {
					item.setCenter(sprite.getX()+sprite.getWidth()/2-5, sprite.getY()+sprite.getHeight()/2-3);
				}
				if(stateTime > .4f){
					stateTime = 0;
					frameNumber = (frameNumber + 1) % 2;

					switch(frameNumber){
					case 0:
						item.setTexture(Assets.bombado1.getTexture());						
						break;
					case 1:
						item.setTexture(Assets.bombado2.getTexture());						
						break;
					}
				}
				break;
			}

			// Warnings blink and track the sprite only on obstacle slices, because this check sits
			// inside the obstacle branch.
			if(hasWarning){
				warningState += deltaTime;
				if(!flipped){
					warning.setCenter(sprite.getX() + 66, sprite.getY()+sprite.getHeight()/2);
				}else{
					warning.setCenter(sprite.getX() - 6, sprite.getY()+sprite.getHeight()/2);
				}

				// Every 0.21 s the warning toggles between its two images.
				if(warningState > .21f){
					warningState = 0;
					warningFrame = (warningFrame + 1) % 2;

					switch(warningFrame){
					case 0:
						warning.setTexture(Assets.warning1.getTexture());						
						break;
					case 1:
						warning.setTexture(Assets.warning2.getTexture());						
						break;
					}
				}				
			}
		}
	}


	/**
	 * Must be called between the batch's begin and end. The slice is drawn first so its
	 * attachments appear on top.
	 */
	public void draw(GoF game){
		sprite.draw(game.batch);

		// POWERUP
		if (powerup > 0){
			switch(powerup){
			case 1:
				item.draw(game.batch);
				break;			
			case 2:
				item.draw(game.batch);
				break;
			}
		}

		// OBSTACULO
		else if (obstacle > 0){
			switch(obstacle){
			case 1:
				// Fire is drawn at half its region size. When not flipped, a negative width
				// mirrors it. For example, with region width 100 the draw starts at sprite x + 30
				// and spans back 50 to sprite x - 20, the same rectangle the flipped branch covers
				// left to right.
				float fogoScale = 0.5f;
				if(!flipped){
					game.batch.draw(frame, 
							sprite.getX()-20 + frame.getRegionWidth()*fogoScale, sprite.getY() + 5 ,
							frame.getRegionWidth()*-fogoScale, frame.getRegionHeight()*(fogoScale));						
				}

				else{
					game.batch.draw(frame, 
							sprite.getX()-20, sprite.getY() + 5 ,
							frame.getRegionWidth()*(fogoScale), frame.getRegionHeight()*(fogoScale));
				}
				break;
			case 2:
				item.draw(game.batch);
				break;
			case 3:
				item.draw(game.batch);
				break;
			}
			// The warning is drawn last, above the obstacle.
			if(hasWarning){
				warning.draw(game.batch);
			}
		}
	}

	/**
	 * These counters are static, so every Modulo shares them.
	 */
	public static int FIRE_COUNT = 0;
	public static int MAN_COUNT = 0;
	public Sprite warning;
}
