// Stand-in for AdMob's AdRequest: an empty request made by AdRequest.Builder.
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}

	private AdRequest() {
	}
}
