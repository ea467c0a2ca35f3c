// Stand-in for Chartboost's ChartboostDelegate: told whether an interstitial cached or failed.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

public abstract class ChartboostDelegate {
	public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
	}

	public void didCacheInterstitial(String location) {
	}
}
