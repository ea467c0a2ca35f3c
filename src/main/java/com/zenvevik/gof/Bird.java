/*
 * A decorative bird that spawns at a random height on one side edge, flies across with random
 * velocity, swaps between two textures, and clears isVisible once it passes either edge; call
 * update each frame, then draw with the game's batch.
 */
package com.zenvevik.gof;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class Bird extends DynamicGameObject {

	
	public static final float BIRD_WIDTH = 0.80f;
	public static final float BIRD_HEIGHT = 0.80f;
	float stateTime;
	boolean isVisible = true;
	Sprite sprite;
	Vector2 vel;
	int frameNumber;
	
	
	public Bird() {
		super(0, 0, BIRD_WIDTH, BIRD_HEIGHT);
		float rand = MathUtils.random();
		int dir = MathUtils.random(1);
		sprite = new Sprite(Assets.passaro1);
		
		// The height is 188.5 plus up to 50, so it falls between 188.5 and 238.5.
		position.y = 50f*rand+213.5f-25;
		int xVelocity = MathUtils.random(28)+60;
		if(dir == 0){
			sprite.setFlip(true, false);
			position.x = 248;
			xVelocity = xVelocity*(-1);
		} else {
			position.x = -8;
		}
		sprite.setCenter(position.x, position.y);
		
		// The vertical drift is from -30 to 40.
		int yVelocity = MathUtils.random(70) - 30;
		vel = new Vector2(xVelocity, yVelocity);
		velocity.set(vel);
	}
	
	public void update(float deltaTime) {
		
		stateTime += deltaTime;
		// The frame alternates between 0 and 1 about every 0.22 s; for example, a stateTime of 0.3
		// gives (int)1.35 % 2 = 1.
		int frame = (int) (stateTime*4.5f)%2;
		if(frame != frameNumber){
			frameNumber = frame;
			switch(frameNumber){
			case 0:
				sprite.setTexture(Assets.passaro1.getTexture());
				break;
			case 1:
				sprite.setTexture(Assets.passaro2.getTexture());
				break;
			}
		}
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		sprite.setCenter(position.x, position.y);
		if(position.x < -8 || position.x > 248){
			isVisible = false;
		}
	}
	
	public void draw(GoF game){
		sprite.draw(game.batch);
	}

}
