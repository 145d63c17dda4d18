/*
 * Starts MainActivity under Robolectric and prints, without asserting anything, the title, the
 * number of list rows, each friend's full name with a favourite mark for active ones, and whether
 * the banner container got a child. It fails only if startup or a row cast throws.
 */
package com.Belvelix.Apps.to.SD.Card;

import android.view.ViewGroup;
import android.widget.ListView;

import com.Belvelix.Apps.to.SD.Card.activities.MainActivity;
import com.Belvelix.Apps.to.SD.Card.models.Myfriend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListView list = activity.findViewById(R.id.lvFriends);
		System.out.println(activity.getTitle() + ": " + list.getCount() + " friends");
		for (int i = 0; i < list.getCount(); i++) {
			Myfriend friend = (Myfriend) list.getItemAtPosition(i);
			System.out.println(friend.fullName() + (friend.active ? " [favourite]" : ""));
		}
		System.out.println("banner: " + (((ViewGroup) activity.findViewById(R.id.llBanner)).getChildCount() > 0));
	}
}
