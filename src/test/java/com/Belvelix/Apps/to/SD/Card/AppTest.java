/*
 * Robolectric tests of the friends screen, DataManager storage, ADSNetwork ads and the Commun
 * helpers. Each storage test saves friends first and only then starts the activity, because the
 * list adapter is filled once, in onCreate. The tests rely on each one starting with no saved
 * friends, as the first assertion of startListsSavedFriendsAndBanner shows. Ad tests read private
 * fields of ADSNetwork and of the ad classes by name.
 */
package com.Belvelix.Apps.to.SD.Card;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.Belvelix.Apps.to.SD.Card.activities.MainActivity;
import com.Belvelix.Apps.to.SD.Card.commun.ADSNetwork;
import com.Belvelix.Apps.to.SD.Card.commun.Commun;
import com.Belvelix.Apps.to.SD.Card.models.DataManager;
import com.Belvelix.Apps.to.SD.Card.models.Myfriend;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final DataManager data = new DataManager();
	/**
	 * Shared favourite; saveTwo saves it second, so it shows at row 1 and its id is what saveTwo
	 * returns.
	 */
	private final Myfriend ada = new Myfriend("Ada", "Lovelace", true);

	/**
	 * Saves a non-favourite and then ada; row positions in the tests depend on this order.
	 */
	private long saveTwo() {
		data.saveMyFriend(new Myfriend("Alan", "Turing", false));
		return data.saveMyFriend(ada);
	}

	/**
	 * A new activity each time, so its list holds whatever is saved at that moment.
	 */
	private ListView start() {
		return Robolectric.setupActivity(MainActivity.class).findViewById(R.id.lvFriends);
	}

	/**
	 * Builds the row anew with no view to reuse, so each call returns a separate View.
	 */
	private View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * Resource id that the favourite button's background was created from, read through
	 * Robolectric's drawable shadow; this tells favori_on from favori_off.
	 */
	private int icon(View row) {
		return shadowOf(row.findViewById(R.id.btnFriendFavori).getBackground()).getCreatedFromResId();
	}

	@Test
	public void startListsSavedFriendsAndBanner() {
		assertEquals(0, start().getCount());
		saveTwo();
		// A second start is needed because the first activity's adapter was filled before saveTwo
		// ran.
		ListView list = start();
		assertEquals(2, list.getCount());
		assertEquals(1, ((LinearLayout) list.getRootView().findViewById(R.id.llBanner)).getChildCount());
	}

	@Test
	public void rowShowsNameOnOneLineAndFavouriteState() {
		saveTwo();
		ListView list = start();
		TextView name = row(list, 1).findViewById(R.id.tvFriendName);
		assertEquals("Ada Lovelace", name.getText().toString());
		assertEquals(1, name.getMaxLines());
		assertEquals(R.drawable.favori_off, icon(row(list, 0)));
		assertEquals(R.drawable.favori_on, icon(row(list, 1)));
		assertFalse(list.isLayoutRequested());
	}

	@Test
	public void tapFlipsSavesAndTellsBothWays() {
		long id = data.saveMyFriend(ada);
		ListView list = start();
		// Ada starts as a favourite, so the first tap turns her off and the second turns her back
		// on.
		tap(list, id, false, R.string.message_friend_removed, R.drawable.favori_off);
		tap(list, id, true, R.string.message_friend_added, R.drawable.favori_on);
	}

	private void tap(ListView list, long id, boolean active, int message, int icon) {
		// The same row view is clicked and then checked, so the icon must change on that view
		// itself.
		View row = row(list, 0);
		row.findViewById(R.id.btnFriendFavori).performClick();
		// Reads the friend back from storage, so this passes only if the click saved the flip.
		assertEquals(active, data.findMyFriend(id).active);
		assertEquals(context.getString(message), ShadowToast.getTextOfLatestToast());
		assertEquals(icon, icon(row));
	}

	@Test
	public void saveGivesNewIdsAndUpdatesInPlace() {
		long id = saveTwo();
		// A new friend has no id yet, so saving it gives an id different from ada's.
		assertNotEquals(id, (long) data.saveMyFriend(new Myfriend("Grace", "Hopper", true)));
		ada.lastname = "King";
		// Ada now holds an id, so saving again updates her row and returns the same id.
		assertEquals(id, (long) data.saveMyFriend(ada));
		assertEquals("King", data.findMyFriend(id).lastname);
	}

	@Test
	public void findMyFriendReadsItsRowOrNull() {
		long id = saveTwo();
		Myfriend found = data.findMyFriend(id);
		assertEquals("Ada Lovelace true", found.fullName() + " " + found.active);
		// Ada was saved last, so id + 1 names no row and the lookup gives null.
		assertNull(data.findMyFriend(id + 1));
	}

	@Test
	public void listsGiveAllOrActiveFriends() {
		saveTwo();
		assertEquals(2, data.findAllFriends().size());
		// Only ada is active, so she is the first and only active friend.
		assertEquals("Ada Lovelace", data.findAllActiveFriends().get(0).fullName());
	}

	@Test
	public void deleteRemovesTheFriend() {
		long id = data.saveMyFriend(ada);
		// Deletes through a copy read back from storage, which carries ada's id.
		data.deleteMyFriend(data.findAllFriends().get(0));
		assertNull(data.findMyFriend(id));
		assertTrue(data.findAllFriends().isEmpty());
	}

	@Test
	public void interstitialShowsOnlyWhenLoadedThenReloads() {
		ADSNetwork ads = new ADSNetwork(context);
		InterstitialAd ad = getField(ads, "interstitialAdmob");
		assertEquals(MainActivity.ADMOB_INTERSTITIAL, getField(ad, "adUnitId"));
		// Keeps ADSNetwork's own listener before it is replaced below, so its reload can be called
		// by hand.
		AdListener reload = getField(ad, "adListener");
		int[] closed = { 0 };
		ad.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				closed[0]++;
			}
		});
		// The ad is loaded as soon as ADSNetwork creates it; the first show closes it and clears
		// loaded, and the test expects the second call to show nothing, leaving one close.
		ads.showFullInterstitial();
		ads.showFullInterstitial();
		assertEquals(1, closed[0]);
		// Calling ADSNetwork's listener must load the ad again.
		reload.onAdClosed();
		assertTrue(ad.isLoaded());
	}

	@Test
	public void bannersHoldOneAdViewOfTheirSize() {
		ADSNetwork ads = new ADSNetwork(context);
		assertAd(ads.banner(), AdSize.BANNER);
		assertAd(ads.smartBanner(), AdSize.SMART_BANNER);
	}

	private void assertAd(LinearLayout banner, AdSize size) {
		AdView ad = (AdView) banner.getChildAt(0);
		assertEquals(1, banner.getChildCount());
		assertEquals(MainActivity.ADMOB_BANNER, getField(ad, "adUnitId"));
		// Same instance, not equals: the size must be the very constant passed in.
		assertSame(size, getField(ad, "adSize"));
	}

	@Test
	public void getFaceReadsTheFontAsset() {
		assertNotNull(Commun.getFace(context));
	}

	@Test
	public void preferencesComeBackByFormatOrDefault() {
		// Stores one value for each format, under a key named after that format.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("s", "x").putString("si", "y").putInt("i", 3).putBoolean("b", true).putFloat("f", 1.5f).putLong("l", 7L).commit();
		String[] formats = { "s", "si", "i", "b", "f", "l" };
		Object[] values = { "x", "y", 3, true, 1.5f, 7L };
		// For si, a missing key gives "0", unlike the s default.
		Object[] defaults = { "", "0", 0, false, 0f, 0L };
		for (int i = 0; i < formats.length; i++) {
			// Second argument is the key, third the format.
			assertEquals(values[i], Commun.getPreferenceValue(context, formats[i], formats[i]));
			assertEquals(defaults[i], Commun.getPreferenceValue(context, "absent", formats[i]));
		}
		// A format outside the six gives null even when the key is stored.
		assertNull(Commun.getPreferenceValue(context, "s", "x"));
	}
}
