/*
 * Keeps a reference to the activity that started most recently and, whenever the whole app comes
 * back to the foreground, hands that activity to AdManager.showInterstitialAd. onCreate registers
 * the same object in two ways: for per-activity callbacks, which keep currentActivity up to date,
 * and as a process-lifecycle observer, whose ON_START event shows the ad.
 */
package tr.com.aldato.alper.toddlersharp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The app's Application. Each time the app comes to the foreground it shows the loaded
 * interstitial over the current activity; MyApplication_LifecycleAdapter calls it.
 */
public class MyApplication extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
	private Activity currentActivity;

	@Override
	public void onCreate() {
		super.onCreate();
		registerActivityLifecycleCallbacks(this);
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	void onMoveToForeground() {
		AdManager.showInterstitialAd(currentActivity);
	}

	@Override
	public void onActivityStarted(@NonNull Activity activity) {
		currentActivity = activity;
	}

	@Override
	public void onActivityResumed(@NonNull Activity activity) {
	}

	@Override
	public void onActivityDestroyed(@NonNull Activity activity) {
		// Only the tracked activity clears the field. Destroying an older activity leaves the
		// newer reference in place, so the field never points at a destroyed activity.
		if (currentActivity == activity) {
			currentActivity = null;
		}
	}

	@Override
	public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityPaused(@NonNull Activity activity) {
	}

	@Override
	public void onActivityStopped(@NonNull Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
	}
}
