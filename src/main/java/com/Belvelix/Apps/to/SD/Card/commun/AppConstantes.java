/*
 * Shared constants: the splash delay and ad interval in milliseconds, plus an ad-related count.
 */
package com.Belvelix.Apps.to.SD.Card.commun;

public class AppConstantes {

	public static final int SPLASH_WAIT_TIME = 3000; // 3 seconds

	public static final int timeToShowAds = 40000; // 40 seconds
	
	public static final int numberOfTimeToShowAds = 10;

}
