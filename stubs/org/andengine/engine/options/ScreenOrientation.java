// Stand-in for AndEngine.
package org.andengine.engine.options;

import android.content.pm.ActivityInfo;

public enum ScreenOrientation {
	/**
	 * AndEngine also has landscape and sensor orientations.
	 */
	PORTRAIT_FIXED(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	public final int mActivityOrientation;

	ScreenOrientation(int pActivityOrientation) {
		mActivityOrientation = pActivityOrientation;
	}
}
