/*
 * Holds the two side buildings and the middle pipe, plus the static speed and day flag those parts
 * read. During gameplay states, update adds distance to the score before scrolling each column.
 */
package com.zenvevik.gof;

import com.badlogic.gdx.math.MathUtils;

public class Level {

	
	public Predio left;
	public Predio right;
	public Cano mid;
	
	public static boolean daytime;
	public static int modType;
	public static float speed;
	
	public Level() {
		modType = MathUtils.random(1,4);
		left = new Predio(0, 0, false);
		right = new Predio(240, 0, true);
		mid = new Cano(120, 0);
		daytime = true;
		speed = 170.0f;
		
	}
	
	public void reset() {
		modType = MathUtils.random(1,4);
		left = new Predio(0, 0, false);
		right = new Predio(240, 0, true);
		mid = new Cano(120, 0);
		daytime = true;
	}

	public void update(float deltaTime){
		if(GameScreen.runningState == GameScreen.DAYTIME_GAMEPLAY || GameScreen.runningState == GameScreen.NIGHTTIME_GAMEPLAY){
			if(John.holdingKitty){
				// The cat score grows at twice the distance rate; for example, speed 170 over 0.1
				// s adds 34.
				GameScreen.catScore += speed*deltaTime*2;
			}
			
			GameScreen.score+= speed*deltaTime;
			GameScreen.changeMetersUI();
		}
		left.update(deltaTime);
		right.update(deltaTime);
		// If both sides' newest modules are nonzero obstacles, or the pipe's newest module is a
		// spike, the pipe's next module is plain.
		if((left.modulos.get(left.modulos.size-1).obstacle != 0 && right.modulos.get(right.modulos.size-1).obstacle != 0) || mid.obstaculos.get(mid.modulos.size-1)){
			mid.updateSafe(deltaTime);
		}
		else{
			mid.update(deltaTime);
		}
	}
	
	public void draw(GoF game){
		left.draw(game);
		right.draw(game);
		mid.draw(game);
		Assets.fundoPreto.draw(game.batch);
	}
}
