// Stand-in for Chartboost's static SDK: with no ad network, caching an interstitial fails unless
// a test calls setCacheSucceeds(true); a cached impression can be shown once and dismissed by back.
package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public final class Chartboost {
	private static ChartboostDelegate delegate;
	private static boolean cacheSucceeds;
	private static final Set<String> cached = new HashSet<>();
	private static String showing;

	private Chartboost() {
	}

	// Test hook: whether cacheInterstitial succeeds (default false).
	public static void setCacheSucceeds(boolean succeeds) {
		cacheSucceeds = succeeds;
	}

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		System.out.println("[chartboost] startWithAppId " + appId);
		cached.clear();
		showing = null;
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void setImpressionsUseActivities(boolean useActivities) {
	}

	/**
	 * The real SDK fetches the ad over the network and reports to the delegate later. This stub
	 * calls the delegate at once, inside the call, and its result depends only on
	 * setCacheSucceeds.
	 */
	public static void cacheInterstitial(String location) {
		if (cacheSucceeds) {
			System.out.println("[chartboost] cacheInterstitial " + location + ": cached");
			cached.add(location);
			if (delegate != null) {
				delegate.didCacheInterstitial(location);
			}
		} else {
			System.out.println("[chartboost] cacheInterstitial " + location + ": failed, no ad network");
			if (delegate != null) {
				delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
			}
		}
	}

	public static void showInterstitial(String location) {
		if (!cached.remove(location)) {
			System.out.println("[chartboost] showInterstitial " + location + ": nothing cached");
			return;
		}
		System.out.println("[chartboost] showInterstitial " + location);
		showing = location;
	}

	public static boolean onBackPressed() {
		if (showing == null) {
			System.out.println("[chartboost] onBackPressed: nothing showing");
			return false;
		}
		System.out.println("[chartboost] onBackPressed: dismissed " + showing);
		showing = null;
		return true;
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}
}
