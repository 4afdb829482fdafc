// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads;

/**
 * The library's callback also has onAdShowedFullScreenContent and onAdImpression, which this stub
 * lacks.
 */
public abstract class FullScreenContentCallback {
	public void onAdClicked() {
	}

	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(AdError pAdError) {
	}
}
