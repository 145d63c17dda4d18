// Replacement for ActiveAndroid's Application: opens the database at start.
package com.activeandroid;

public class Application extends android.app.Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Model.db = openOrCreateDatabase("activeandroid.db", MODE_PRIVATE, null);
	}
}
