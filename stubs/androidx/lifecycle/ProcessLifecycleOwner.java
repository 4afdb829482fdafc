// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process is served only as an AAR).
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** ON_START once the app's first activity has started, ON_STOP once its last one has stopped. */
public class ProcessLifecycleOwner extends Lifecycle implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
	private static ProcessLifecycleOwner sInstance;

	private final Application mApplication;
	private final Map<LifecycleObserver, LifecycleEventObserver> mObservers = new LinkedHashMap<>();
	private State mState = State.CREATED;
	private int mStartedActivities;

	private ProcessLifecycleOwner(Application pApplication) {
		mApplication = pApplication;
		pApplication.registerActivityLifecycleCallbacks(this);
	}

	/** One per application, as each process has one. */
	public static ProcessLifecycleOwner get() {
		Application application = ActivityThread.currentApplication();
		if (sInstance == null || sInstance.mApplication != application) {
			sInstance = new ProcessLifecycleOwner(application);
		}
		return sInstance;
	}

	@Override
	public Lifecycle getLifecycle() {
		return this;
	}

	@Override
	public void addObserver(LifecycleObserver pObserver) {
		LifecycleEventObserver observer = Lifecycling.lifecycleEventObserver(pObserver);
		mObservers.put(pObserver, observer);
		if (mState == State.STARTED) {
			observer.onStateChanged(this, Event.ON_START);
		}
	}

	@Override
	public void removeObserver(LifecycleObserver pObserver) {
		mObservers.remove(pObserver);
	}

	@Override
	public State getCurrentState() {
		return mState;
	}

	private void dispatch(Event pEvent) {
		mState = pEvent == Event.ON_START ? State.STARTED : State.CREATED;
		for (LifecycleEventObserver observer : new ArrayList<>(mObservers.values())) {
			observer.onStateChanged(this, pEvent);
		}
	}

	@Override
	public void onActivityPostStarted(Activity pActivity) {
		if (++mStartedActivities == 1) {
			dispatch(Event.ON_START);
		}
	}

	@Override
	public void onActivityPostStopped(Activity pActivity) {
		// In this stub, ON_STOP goes out as soon as the count reaches zero, and ON_PAUSE and
		// ON_RESUME are never sent. The library delays pause and stop briefly and drops them if an
		// activity resumes within that window.
		if (--mStartedActivities == 0) {
			dispatch(Event.ON_STOP);
		}
	}

	public void onActivityCreated(Activity pActivity, Bundle pSavedInstanceState) { }
	public void onActivityStarted(Activity pActivity) { }
	public void onActivityResumed(Activity pActivity) { }
	public void onActivityPaused(Activity pActivity) { }
	public void onActivityStopped(Activity pActivity) { }
	public void onActivitySaveInstanceState(Activity pActivity, Bundle pOutState) { }
	public void onActivityDestroyed(Activity pActivity) { }
}
