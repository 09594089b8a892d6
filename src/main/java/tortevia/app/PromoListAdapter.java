/*
 * Backs a list view of promo records, each a map read by key, and draws one row per record while
 * reusing recycled views. A row's content shows only when its Uid matches the activity's current
 * username. Its Promo value sets the button: True gives an active Claim button, OK a disabled
 * Claimed one, and any other value hides the button and shows the thread text. Every row gets a
 * ClaimClickListener bound to its position, which reaches the activity's Firebase references
 * through this adapter.
 */
package tortevia.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class PromoListAdapter extends BaseAdapter {
	
	/**
	 * Holds the activity's list by reference, so records the activity adds or changes are what
	 * getCount and getView read.
	 */
	ArrayList<HashMap<String, Object>> items;
	final RefferlsAlwaysDevZihadOkActivity activity;
	
	/**
	 * The raw list is stored without a check; an element that is not a HashMap makes getRow throw
	 * ClassCastException.
	 */
	public PromoListAdapter (RefferlsAlwaysDevZihadOkActivity activity, ArrayList arr) {
		this.activity = activity;
		items = arr;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	public HashMap<String, Object> getRow(int position) {
		return items.get(position);
	}
	
	@Override
	public Object getItem(int position) {
		return getRow(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int _position, View _v, ViewGroup _container) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View view = _v;
		// Recycled views skip inflation, so any attribute a branch below leaves untouched keeps
		// the value from the row last drawn in this view.
		if (view == null) {
		view = inflater.inflate(R.layout.promo, null);
		}
		
		final int position = _position;
		
		final LinearLayout content = (LinearLayout) view.findViewById(R.id.content);
		final LinearLayout background = (LinearLayout) view.findViewById(R.id.background);
		final LinearLayout msgback = (LinearLayout) view.findViewById(R.id.msg_back);
		final LinearLayout timeline_card = (LinearLayout) view.findViewById(R.id.timeline_card);
		final TextView date = (TextView) view.findViewById(R.id.date);
		final TextView name = (TextView) view.findViewById(R.id.name);
		final TextView thread = (TextView) view.findViewById(R.id.thread);
		final Button loadmore = (Button) view.findViewById(R.id.loadmore);
		
		// Uid, Name, Date and Promo must be present, because a missing key makes toString throw a
		// NullPointerException.
		if (activity.currentUsername.equals(items.get(position).get("Uid").toString())) {
			content.setVisibility(View.VISIBLE);
		}
		
		else {
			content.setVisibility(View.GONE);
		}
		content.setElevation((float)5);
		
		
		name.setText(items.get(position).get("Name").toString());
		date.setText(items.get(position).get("Date").toString());
		
		// Example: Promo True shows Claim, OK shows a disabled Claimed, and a value such as False
		// hides the button and shows the thread text.
		if (items.get(position).get("Promo").toString().equals("True") || items.get(position).get("Promo").toString().equals("OK")) {
			loadmore.setVisibility(View.VISIBLE);
			thread.setVisibility(View.GONE);
			if (items.get(position).get("Promo").toString().equals("OK")) {
				loadmore.setText("Claimed");
				loadmore.setBackground(new RoundedBackground(this).withRadiusAndColor(80, 0xFFE0E0E0));
				loadmore.setEnabled(false);
			}
			else {
				loadmore.setText("Claim");
				activity.styleButton(loadmore, "#E0E0E0", "#ffffff", 80, 0, "#ffffff");
			}
		}
		else {
			loadmore.setVisibility(View.GONE);
			thread.setVisibility(View.VISIBLE);
		}
		
		// Every row gets the listener, but a disabled button fires no clicks, so a Claimed row
		// cannot be claimed again from the list.
		loadmore.setOnClickListener(new ClaimClickListener(this, position));
		
	
	
		return view;
	}
	
}
