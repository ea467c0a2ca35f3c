/*
 * Global static flags for sound, music, night mode and five achievement unlocks, plus a shared
 * Preferences handle that starts out null here.
 */
package com.zenvevik.gof;

import com.badlogic.gdx.Preferences;

public class Settings {
	public static boolean soundEnabled = true;
	public static boolean musicEnabled = true;
	public static boolean itsNighttime = false;
	// achievements
	public static boolean wrongAudience = false;
	public static boolean notVirgins = false;
	public static boolean johnDoe = false;
	public static boolean catsVdogs = false;
	public static boolean iWillSurvive = false;
	
	public static Preferences prefs;
	
}
