// Stand-in for Google Play services' AchievementBuffer: the achievements a load returned.
package com.google.android.gms.games.achievement;

import java.util.Iterator;
import java.util.List;

public final class AchievementBuffer implements Iterable<Achievement> {
	private final List<Achievement> achievements;

	public AchievementBuffer(List<Achievement> achievements) {
		this.achievements = achievements;
	}

	public int getCount() {
		return achievements.size();
	}

	@Override
	public Iterator<Achievement> iterator() {
		return achievements.iterator();
	}

	/** Frees the loaded achievements; the buffer is empty afterwards. */
	public void release() {
		achievements.clear();
	}
}
