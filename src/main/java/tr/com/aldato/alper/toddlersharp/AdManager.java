/*
 * Loads and shows Google Mobile Ads for the app: it starts the SDK, loads interstitial ads into
 * the shared ResourceManager singleton, and adds a banner at the bottom of the activity's root
 * layout. Every interstitial load callback writes the loaded ad into
 * ResourceManager.getInstance().mInterstitialAd, or null on failure, and showInterstitialAd reads
 * that same field, so an ad can only be shown after a load has succeeded. The banner view lives in
 * a static field that hideBanner and showBanner change, so showAds with BANNER must run before
 * either of them, or mAdView is still null.
 */
package tr.com.aldato.alper.toddlersharp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {
	/**
	 * Ad unit identifiers: the interstitial one goes to every InterstitialAd.load call here, and
	 * the banner one is set on the AdView.
	 */
	private static final String INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String BANNER_ID = "ca-app-pub-0000000000000000/1111111111";
	/**
	 * Values accepted by showAds; only BANNER creates a banner.
	 */
	public static final int BANNER_AND_INTERSTITIAL = 0;
	public static final int INTERSTITIAL = 1;
	public static final int BANNER = 2;

	/**
	 * Set by startBannerAds; each call adds a new view and points this field at it, so hideBanner
	 * and showBanner act only on the most recent banner.
	 */
	private static AdView mAdView;
	/**
	 * Replaced on every loadInterstitial or requestNewInterstitial call; startBannerAds builds its
	 * own local request and leaves this field as it is.
	 */
	public static AdRequest adRequest;

	/**
	 * The SDK's completion listener is empty, and the interstitial load starts right away without
	 * waiting for it to finish.
	 */
	public static void mobileAdsInitialize(Activity activity) {
		MobileAds.initialize(activity, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		loadInterstitial(activity);
	}

	/**
	 * Builds a new request on every call. The result arrives asynchronously: on success the shared
	 * field holds the new ad, and on failure it is set to null, so showInterstitialAd only logs
	 * and shows nothing.
	 */
	public static void loadInterstitial(Activity activity) {
		////Yenileme işlemi için tekrar tekrar istek yapıyoruz
		adRequest = new AdRequest.Builder().build();

		InterstitialAd.load(activity, INTERSTITIAL_ID, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
				ResourceManager.getInstance().mInterstitialAd = interstitialAd;
				Log.i("Reklam", "Yeni Interstitial reklam yuklendi");
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				Log.d("Reklam", loadAdError.toString());
				ResourceManager.getInstance().mInterstitialAd = null;
			}
		});
	}

	/**
	 * Behaves the same as loadInterstitial; only the log tag and messages differ.
	 */
	public static void requestNewInterstitial(Activity activity) {
		////Yenileme işlemi için tekrar tekrar istek yapıyoruz
		adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(activity, INTERSTITIAL_ID, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
				ResourceManager.getInstance().mInterstitialAd = interstitialAd;
				Log.i("DURUM", "onAdLoaded");
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				Log.d("DURUM", loadAdError.toString());
				ResourceManager.getInstance().mInterstitialAd = null;
			}
		});
	}

	/**
	 * The activity's layout must contain a RelativeLayout with id rootViewGroup. The banner spans
	 * its full width, wraps its height and sits on the bottom edge, and its background is set to
	 * black only when a network is present at the time of this call.
	 */
	private static void startBannerAds(Activity activity) {
		RelativeLayout rootViewGroup = activity.findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams RLParams_adView = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		RLParams_adView.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		mAdView = new AdView(activity);
		mAdView.setAdSize(AdSize.SMART_BANNER);
		mAdView.setAdUnitId(BANNER_ID);
		rootViewGroup.addView(mAdView, RLParams_adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		if (isNetworkAvailable(activity))
			mAdView.setBackgroundColor(Color.BLACK);
		mAdView.loadAd(adRequest);
	}


	/**
	 * Posts nothing to the UI thread itself, so callers must already be on it; MainActivity and
	 * showInterstitialAndLoadNewOne call it from runOnUiThread.
	 */
	public static void showInterstitialAd(final Activity activity) {
		if (ResourceManager.getInstance().mInterstitialAd != null) {
			ResourceManager.getInstance().mInterstitialAd.show(activity);
		} else {
			Log.d("Reklam", "Interstitial reklam henuz hazir degil.");
		}
	}

	public static void showAds(final int bannerOrInterstitial, Activity activity) {
		if (bannerOrInterstitial == BANNER)
			startBannerAds(activity);
	}

	/**
	 * Posts two runnables in order: the first starts a new load with the given request, and the
	 * second shows the ad already held in the shared field. Because the load finishes
	 * asynchronously, the show step uses the earlier ad, and the new one replaces it when its
	 * callback fires.
	 */
	public static void showInterstitialAndLoadNewOne(Activity activity, AdRequest adRequest) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				InterstitialAd.load(activity, INTERSTITIAL_ID, adRequest, new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
						ResourceManager.getInstance().mInterstitialAd = interstitialAd;
					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
						ResourceManager.getInstance().mInterstitialAd = null;
					}
				});
			}
		});

		activity.runOnUiThread(new Runnable() {
			public void run() {
				showInterstitialAd(activity);
			}
		});
	}

	/**
	 * Returns true whenever any active network is reported, without checking whether it is
	 * connected.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null
		return activeNetworkInfo != null;
	}

	/**
	 * View changes are posted to the UI thread, so this method can be called from engine threads.
	 */
	public static void hideBanner(Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdView.setVisibility(View.GONE);
			}
		});
	}

	public static void showBanner(Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdView.setVisibility(View.VISIBLE);
			}
		});
	}
}
