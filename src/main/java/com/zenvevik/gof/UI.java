/*
 * Static flags that record presses of the replay, home and continue buttons, grouped by screen.
 */
package com.zenvevik.gof;

public class UI {
	
//	UI 1
	public static boolean replayButtonPressed = false;
	public static boolean homeButtonPressed = false;
	
//	UI 2
	public static boolean continueButtonPressed = false;
	
	public UI(){
		
	}
}
