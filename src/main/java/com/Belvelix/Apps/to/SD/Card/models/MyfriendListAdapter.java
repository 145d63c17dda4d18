/*
 * ArrayAdapter that builds one friend_row per item, showing the friend's full name and a favourite
 * button. Tapping the button flips the friend's active flag, saves it through DataManager, shows a
 * toast and refreshes the list.
 */
package com.Belvelix.Apps.to.SD.Card.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.Belvelix.Apps.to.SD.Card.R;

import java.util.List;

public class MyfriendListAdapter extends ArrayAdapter<Myfriend> {

	private final Context context;
	private final List<Myfriend> values;
	/**
	 * Both views are reassigned on every getView call, so they point at the most recently built
	 * row.
	 */
	private TextView friendNameText;
	private Button btnFavori;

	public MyfriendListAdapter(Context context,List<Myfriend> values) {
		super(context, R.layout.friend_row, values);
		this.context = context;
		this.values = values;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A new row is inflated on every call, and convertView is never reused.
		View rowView = inflater.inflate(R.layout.friend_row, parent, false);

		friendNameText = rowView
				.findViewById(R.id.tvFriendName);
		btnFavori = rowView
				.findViewById(R.id.btnFriendFavori);
		
		final Myfriend friend = values.get(position);
		
		friendNameText.setText(friend.firstname + " " + friend.lastname);
		friendNameText.setSingleLine();
		
		favoriButton(friend.active);
		
		btnFavori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	
				
				manageFavoriButton(friend);	
			}
		});
		
		return rowView;
	}


	private void manageFavoriButton(Myfriend friend) {
		
		// An active friend becomes inactive with the removal message; otherwise the friend becomes
		// active with the added message. Each branch saves before showing its toast.
		if(friend.active){
			friend.active = false;			
			new DataManager().saveMyFriend(friend);
			Toast.makeText(context, context.getResources().getString(R.string.message_friend_removed), Toast.LENGTH_SHORT).show();
		}
		else{
			friend.active = true;
			new DataManager().saveMyFriend(friend);
			Toast.makeText(context, context.getResources().getString(R.string.message_friend_added), Toast.LENGTH_SHORT).show();
		}
		favoriButton(friend.active);
		// Makes the list rebuild its rows, so every button is redrawn from its friend's current
		// active flag.
		notifyDataSetChanged();
	}


	private void favoriButton(boolean inFavoris){
		if (inFavoris) {
			btnFavori.setBackgroundResource(R.drawable.favori_on);
		}
		else{
			btnFavori.setBackgroundResource(R.drawable.favori_off);
		}	

	}
	
}
