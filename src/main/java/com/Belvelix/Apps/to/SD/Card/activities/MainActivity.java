/*
 * Builds the start screen: the friends list gets an adapter over every friend DataManager finds,
 * and the layout returned by ADSNetwork.banner() is added to the banner container.
 */
package com.Belvelix.Apps.to.SD.Card.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.Belvelix.Apps.to.SD.Card.R;
import com.Belvelix.Apps.to.SD.Card.commun.ADSNetwork;
import com.Belvelix.Apps.to.SD.Card.models.DataManager;
import com.Belvelix.Apps.to.SD.Card.models.MyfriendListAdapter;

public class MainActivity extends Activity {

	/**
	 * Ad unit ids that ADSNetwork puts on its banners and its interstitial, as AppTest checks
	 * through their adUnitId fields.
	 */
	public static final String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";
	public static final String ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which look up views in this layout.
		setContentView(R.layout.activity_main);
		((ListView) findViewById(R.id.lvFriends)).setAdapter(new MyfriendListAdapter(this, new DataManager().findAllFriends()));
		((LinearLayout) findViewById(R.id.llBanner)).addView(new ADSNetwork(this).banner());
	}
}
