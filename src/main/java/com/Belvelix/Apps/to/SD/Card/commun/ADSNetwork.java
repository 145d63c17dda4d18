/*
 * Wraps AdMob ad loading for the app. The constructor creates one interstitial bound to the given
 * context and starts loading it. A listener then requests a fresh ad whenever the shown ad is
 * closed or a load fails, so showFullInterstitial can display one whenever it is ready. banner and
 * smartBanner each return a new LinearLayout holding a freshly loaded AdView that uses the banner
 * unit id from MainActivity.
 */
package com.Belvelix.Apps.to.SD.Card.commun;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.Belvelix.Apps.to.SD.Card.activities.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ADSNetwork {

	private InterstitialAd interstitialAdmob;
	private Context context;

	public ADSNetwork(Context context) {
		this.context = context;
		// Any exception thrown while setting up the interstitial is caught here, so construction
		// still completes.
		try {
			findAd();
		} catch (Exception e) {
		}
	}

	private void findAd() {

		interstitialAdmob = new InterstitialAd(context);
		interstitialAdmob.setAdUnitId(MainActivity.ADMOB_INTERSTITIAL);

		AdRequest adRequest = new AdRequest.Builder().build();

		interstitialAdmob.loadAd(adRequest);

		// Reload a new interstitial once the current one is closed or failed to load
		interstitialAdmob.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitialAdmob.loadAd(adRequest);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitialAdmob.loadAd(adRequest);
			}
		});
	}

	public void showFullInterstitial() {
		// Does nothing when no ad has finished loading yet; the listener's reload keeps the next
		// one coming.
		if (interstitialAdmob.isLoaded()) {
			interstitialAdmob.show();
		}
	}

	@SuppressLint("NewApi")
	public LinearLayout banner() {
		LinearLayout ll = new LinearLayout(context);
		AdView adView = new AdView(context);

		AdRequest adRequest = new AdRequest.Builder().build();
		// Wrap-content size with centered gravity, so the fixed-size ad view sits centered in its
		// container.
		ActionBar.LayoutParams lParams = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.WRAP_CONTENT,
				ActionBar.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER);

		adView.setLayoutParams(lParams);

		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		adView.setAdSize(AdSize.BANNER);
		adView.loadAd(adRequest);
		ll.addView(adView);

		return ll;
	}

	public LinearLayout smartBanner() {
		LinearLayout ll = new LinearLayout(context);
		AdView adView = new AdView(context);

		AdRequest adRequest = new AdRequest.Builder().build();
		
		// No layout params are set here, unlike banner; a smart banner adapts its width to the
		// screen.
		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.loadAd(adRequest);		
		ll.addView(adView);
		
		return ll;
	}
}
