package com.zenvevik.gof;

import com.badlogic.gdx.math.Vector2;

/**
 * Base of every moving object: a position, starting at (x, y), and a velocity.
 */
public class DynamicGameObject {
	/**
	 * Final: these vectors are changed in place and never replaced.
	 */
	public final Vector2 position;
	public final Vector2 velocity;

	public DynamicGameObject(float x, float y, float width, float height) {
		position = new Vector2(x, y);
		velocity = new Vector2();
	}
}
