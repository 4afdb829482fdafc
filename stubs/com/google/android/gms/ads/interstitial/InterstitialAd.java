// Stand-in for Google Mobile Ads: loads when the device has a network; a shown ad closes right after.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
	private final String mAdUnitId;
	private FullScreenContentCallback mFullScreenContentCallback;

	private InterstitialAd(String pAdUnitId) {
		mAdUnitId = pAdUnitId;
	}

	public static void load(Context pContext, String pAdUnitId, AdRequest pAdRequest, InterstitialAdLoadCallback pCallback) {
		ConnectivityManager connectivity = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		new Handler(Looper.getMainLooper()).post(() -> {
			// Only the presence of a network decides the result here; the library fetches the ad
			// from its servers.
			if (connectivity.getActiveNetworkInfo() == null) {
				pCallback.onAdFailedToLoad(new LoadAdError("No network"));
			} else {
				pCallback.onAdLoaded(new InterstitialAd(pAdUnitId));
			}
		});
	}

	public void setFullScreenContentCallback(FullScreenContentCallback pCallback) {
		mFullScreenContentCallback = pCallback;
	}

	public void show(Activity pActivity) {
		Log.i("Ads", "Shown " + mAdUnitId);
		// No ad is displayed here: the dismissal is posted at once and onAdShowedFullScreenContent
		// is skipped, unlike in the library.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (mFullScreenContentCallback != null) {
				mFullScreenContentCallback.onAdDismissedFullScreenContent();
			}
		});
	}
}
