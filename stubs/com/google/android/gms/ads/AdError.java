// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads;

public class AdError {
	private final String mMessage;

	/**
	 * The library's constructor also takes an error code and a domain.
	 */
	public AdError(String pMessage) {
		mMessage = pMessage;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + ": " + mMessage;
	}
}
