package com.zenvevik.gof;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class GoF extends Game {
	public SpriteBatch batch;
	public ActionResolver actionResolver;

	public GoF(ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
	}

	@Override
	public void create() {
		Assets.load();
		batch = new SpriteBatch();
		// The interstitial is cached at start and shown when a run ends in game over; a shown
		// one is used up, so the next is asked for right after.
		actionResolver.loadInterstital();
		setScreen(new GameScreen(this));
	}

	@Override
	public void render() {
		// This is read before super.render(), so the ad shows once, on the frame the run turns to
		// game over, and not on every frame after it.
		boolean over = GameScreen.state == GameScreen.GAME_OVER;
		super.render();
		if (!over && GameScreen.state == GameScreen.GAME_OVER) {
			actionResolver.showInterstital();
			actionResolver.loadInterstital();
		}
	}
}
