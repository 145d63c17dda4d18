/*
 * Thin ActiveAndroid data-access layer for Myfriend rows: lookup by id, save, delete, and listing
 * every row or only the rows whose active flag is true.
 */
package com.Belvelix.Apps.to.SD.Card.models;

import com.activeandroid.query.Select;

import java.util.List;

public class DataManager {

	public Myfriend findMyFriend(long id) {
		// executeSingle yields null when no row matches this id.
		return new Select().from(Myfriend.class).where("id = ?", id)
				.executeSingle();
	}

	public Long saveMyFriend(Myfriend myfriend) {
		return myfriend.save();
	}

	public List<Myfriend> findAllActiveFriends() {
		return new Select().all().from(Myfriend.class).where("active=?", true).execute();
	}

	public List<Myfriend> findAllFriends(){
		return new Select().all().from(Myfriend.class).execute();		
	}
	
	public void deleteMyFriend(Myfriend myfriend){	
		myfriend.delete();
	}
}
