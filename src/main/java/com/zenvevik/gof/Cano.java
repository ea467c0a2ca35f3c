/*
 * Builds and scrolls the central column as a stack of sprite modules. Each frame they move up by
 * Level.speed, any past the top are dropped, and one new module is appended beneath the lowest
 * once it has risen far enough. obstaculos runs parallel to modulos and marks spike modules. Level
 * picks update or updateSafe each frame, and only update can add spikes.
 */
package com.zenvevik.gof;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

public class Cano extends DynamicGameObject {


	public static final float CANO_WIDTH = 7;
	public static final float CANO_HEIGHT = 24;
	
	/**
	 * Ordered from top to bottom; index i of modulos and obstaculos describes the same module, so
	 * every add or remove must touch both arrays.
	 */
	public Array<Sprite> modulos = new Array<Sprite>(true, 9);
	/**
	 * A scratch list of indices to drop, filled and then cleared within a single update call.
	 */
	public Array<Integer> toberemoved = new Array<Integer>(true, 9);
	public Array<Boolean> obstaculos = new Array<Boolean>(true, 9);
	
	public Cano(float x, float y) {
		super(x, y, CANO_WIDTH, CANO_HEIGHT);
		
		modulos.add(new Sprite(Assets.pontacanodia));
		modulos.add(new Sprite(Assets.canodia));
		modulos.add(new Sprite(Assets.canodia));
		modulos.add(new Sprite(Assets.canodia));
		modulos.add(new Sprite(Assets.canodia));
		modulos.add(new Sprite(Assets.canodia));
		modulos.add(new Sprite(Assets.canodia));
		modulos.add(new Sprite(Assets.canodia));
		modulos.add(new Sprite(Assets.canodia));
		obstaculos.add(false);
		obstaculos.add(false);
		obstaculos.add(false);
		obstaculos.add(false);
		obstaculos.add(false);
		obstaculos.add(false);
		obstaculos.add(false);
		obstaculos.add(false);
		obstaculos.add(false);
		// The first module, the tip, is centred at y 0; each later one is centred half its height
		// below the previous bottom, so its top meets that bottom and the stack hangs downward.
		for (int i = 0; i < modulos.size; i++) {
			modulos.get(i).setCenterX(120);
			if(i>0){
				modulos.get(i).setCenterY(modulos.get(i-1).getY()-modulos.get(i).getHeight()/2);
			}
			else {
				modulos.get(i).setCenterY(0);
			}
		}
	}
	
	public void update(float deltaTime){
		for (Sprite sprite : modulos ) {
			sprite.setPosition(sprite.getX(), sprite.getY()+Level.speed*deltaTime);
			if(sprite.getY() > 469.7){
				// Inserting at the front leaves the indices in descending order, so removing the
				// highest first keeps the lower pending indices valid.
				toberemoved.insert(0,modulos.indexOf(sprite, false));
			}
		}
		for (Integer integer : toberemoved) {
			modulos.removeIndex(integer);
			obstaculos.removeIndex(integer);
		}
		toberemoved.clear();
		
		// Refill happens only once the lowest module's bottom climbs above -42.7, and at most one
		// module is added per call.
		if(modulos.get(modulos.size-1).getY() > -42.7){
			
			float rand = MathUtils.random();
			
			if(Level.daytime){
				// Spikes, with a 10% chance, appear only during DAYTIME_GAMEPLAY by day or
				// NIGHTTIME_GAMEPLAY by night, and only away from the first 2 and last 3 time units
				// of the day.
				if(GameScreen.runningState == GameScreen.DAYTIME_GAMEPLAY && GameScreen.timeoftheday < GameScreen.dayDuration-3 && GameScreen.timeoftheday > 2 ){
					// rand is drawn once per appended module, so, for example, a value of 0.93
					// yields a spike.
					if(rand < 0.9f){
						modulos.add(new Sprite(Assets.canodia));
						obstaculos.add(false);	
					}
					else{
						modulos.add(new Sprite(Assets.espinhosdia));
						obstaculos.add(true);
					}
				}
				else{
					modulos.add(new Sprite(Assets.canodia));
					obstaculos.add(false);	
				}
			}
			else{

				if(GameScreen.runningState == GameScreen.NIGHTTIME_GAMEPLAY && GameScreen.timeoftheday < GameScreen.dayDuration-3 && GameScreen.timeoftheday > 2 ){
					if(rand < 0.9f){
						modulos.add(new Sprite(Assets.canonoite));
						obstaculos.add(false);	
					}
					else{
						modulos.add(new Sprite(Assets.espinhosnoite));
						obstaculos.add(true);
					}
				}
				else{
					modulos.add(new Sprite(Assets.canonoite));
					obstaculos.add(false);	
				}
			}
			
			Sprite novo = modulos.get(modulos.size-1);	
			// Uses the same stacking as the constructor: the new sprite's top sits at the bottom
			// of the module above it.
			novo.setCenter(120,modulos.get(modulos.size-2).getY() - novo.getHeight()/2);
		}
	}
	
	public void updateSafe(float deltaTime){
		for (Sprite sprite : modulos ) {
			sprite.setPosition(sprite.getX(), sprite.getY()+Level.speed*deltaTime);
			if(sprite.getY() > 469.7){
				toberemoved.insert(0,modulos.indexOf(sprite, false));
			}
		}
		for (Integer integer : toberemoved) {
			modulos.removeIndex(integer);
			obstaculos.removeIndex(integer);
		}
		toberemoved.clear();
		
		if(modulos.get(modulos.size-1).getY() > -42.7){
			
			if(Level.daytime){
				// Every branch here appends a plain pipe with false, so updateSafe scrolls and
				// trims like update but never adds a spike.
				if(GameScreen.runningState == GameScreen.DAYTIME_GAMEPLAY && GameScreen.timeoftheday < GameScreen.dayDuration-3 && GameScreen.timeoftheday > 2 ){
					modulos.add(new Sprite(Assets.canodia));
					obstaculos.add(false);	
				}
				else{
					modulos.add(new Sprite(Assets.canodia));
					obstaculos.add(false);	
				}
			}
			else{

				if(GameScreen.runningState == GameScreen.NIGHTTIME_GAMEPLAY && GameScreen.timeoftheday < GameScreen.dayDuration-3 && GameScreen.timeoftheday > 2 ){
						modulos.add(new Sprite(Assets.canonoite));
						obstaculos.add(false);	
				}
				else{
					modulos.add(new Sprite(Assets.canonoite));
					obstaculos.add(false);	
				}
			}
			
			Sprite novo = modulos.get(modulos.size-1);	
			novo.setCenter(120,modulos.get(modulos.size-2).getY() - novo.getHeight()/2);
		}
	}
	
	public void draw(GoF game){
		for (Sprite sprite : modulos) {
			sprite.draw(game.batch);
		}
	}

}
