/*
 * Animates a plane that starts off-screen left and flies in a straight line, using day or night
 * textures chosen once at construction. Update alternates between two frames, moves the position
 * by the velocity and re-centres the sprite; draw only renders it.
 */
package com.zenvevik.gof;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

public class Plane extends DynamicGameObject {

	public static final float PLANE_WIDTH = 0.8f;
	public static final float PLANE_HEIGHT = 0.8f;
	
	int frameNumber;
	float stateTime;
	
	Sprite sprite;
	Vector2 vel;
	boolean isDayTime;
	
	public Plane (boolean isDayTime) {
		
		super(0, 0, PLANE_WIDTH, PLANE_HEIGHT);
		this.isDayTime = isDayTime;
		if (isDayTime) sprite = new Sprite(Assets.aviaoDia1);
		else sprite = new Sprite(Assets.aviaoNoite1);
		// This start point replaces the zeros passed to the superclass.
		position.y = 143.5f;
		position.x = -20;
		sprite.setCenter(position.x, position.y);
		// The plane moves 90 right and 35 up per second, so after 1 s it is at (70, 178.5).
		vel = new Vector2(90, 35);
		velocity.set(vel);
	}
	
	public void update(float deltaTime) {
		stateTime += deltaTime;
		
		// The frame flips every 1/12 s; for example, stateTime 0.1 gives (int)1.2 % 2 = 1.
		int frame = (int) (stateTime * 12) % 2;
		// The texture is swapped only when the computed frame changes.
		if (frame != frameNumber) {
			frameNumber = frame;
			
			switch(frameNumber){
			case 0: 
				if (isDayTime) sprite.setTexture(Assets.aviaoDia1.getTexture());
				else sprite.setTexture(Assets.aviaoNoite1.getTexture());
				break;
			case 1: 
				if (isDayTime) sprite.setTexture(Assets.aviaoDia2.getTexture());
				else sprite.setTexture(Assets.aviaoNoite2.getTexture());
				break;
			}	
		}
		
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		sprite.setCenter(position.x, position.y);
	}
	
	public void draw(GoF game) {
		sprite.draw(game.batch);
	}
}
