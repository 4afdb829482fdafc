// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
	public static void initialize(Context pContext, OnInitializationCompleteListener pListener) {
		// Calls back on the next main-looper turn with an empty status, whereas the library first
		// starts the SDK.
		new Handler(Looper.getMainLooper()).post(() -> pListener.onInitializationComplete(new InitializationStatus() { }));
	}
}
