/*
 * Static menu state shared with other code: press flags for four buttons, the current sound mode,
 * animation timers, and sprites for each sound-button look.
 */
package com.zenvevik.gof;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class MainMenu {
	public static boolean playButtonPressed = false; 
	public static boolean leaderboardButtonPressed = false; 
	public static boolean soundButtonPressed = false; 
	public static boolean helpButtonPressed = false;
	
	public static final int FX_N_MUSIC = 0;
	public static final int FX_ONLY = 1;
	public static final int MUTED = 2;
	/**
	 * Holds one of FX_N_MUSIC, FX_ONLY or MUTED.
	 */
	public static int soundButtonState = FX_N_MUSIC; 
	
	public static float stateTime = 0;
	public static float animTime = 0;
	public static TextureRegion frame; 
	public static Sprite sound1on, sound1off;
	public static Sprite sound2on, sound2off;
	public static Sprite sound3off, sound3on;
}
