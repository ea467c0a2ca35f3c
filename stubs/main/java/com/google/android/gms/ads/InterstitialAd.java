// Stand-in for AdMob's InterstitialAd: loadAd loads a blank ad at once, show shows it once and
// closes it.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		System.out.println("[admob] loadAd");
		loaded = true;
		if (listener != null) {
			// Called inside loadAd here; AdMob calls it later.
			listener.onAdLoaded();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			System.out.println("[admob] show: not loaded");
			return;
		}
		System.out.println("[admob] show");
		loaded = false;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
