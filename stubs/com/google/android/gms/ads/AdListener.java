// Stand-in for Google Mobile Ads (no ad service here).
package com.google.android.gms.ads;

/**
 * Only two callbacks; the real class also has onAdLoaded and onAdOpened.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
