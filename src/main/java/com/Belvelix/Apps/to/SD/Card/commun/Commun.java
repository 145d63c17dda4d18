/*
 * Static helpers: one loads the Poetsen font from app assets, the other reads a default shared
 * preference whose type is picked by a format code.
 */
package com.Belvelix.Apps.to.SD.Card.commun;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

public class Commun {

	public static Typeface getFace(Context context) {

		return (Typeface.createFromAsset(context.getAssets(),
				"fonts/poetsen/Poetsen.ttf"));
	}

	public static Object getPreferenceValue(
			Context context, String key, String format) {

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);

		// The codes pick getter and default: "s" gives "", "si" gives "0", "i" gives 0, "b" gives
		// false, "f" and "l" give 0. Any other code returns null, and a null format throws.
		if (format.equals("s"))
			return preferences.getString(key, "");

		else if (format.equals("si"))
			return preferences.getString(key, "0");

		else if (format.equals("i"))
			return preferences.getInt(key, 0);

		else if (format.equals("b"))
			return preferences.getBoolean(key, false);

		else if (format.equals("f"))
			return preferences.getFloat(key, 0);

		else if (format.equals("l"))
			return preferences.getLong(key, 0);

		return null;
	}
}
