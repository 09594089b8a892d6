/*
 * Feeds a ListView with transaction records, each a string-keyed map, and binds one record into
 * the shared transaction row layout per getView call. Rows whose Uid is not the signed-in user's
 * stay counted but are collapsed with GONE. Amount, Number, Trxid, Date and Time fill text fields
 * when present, and Hold sets the amount's color; a Complete record also gains a plus sign.
 */
package tortevia.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;

public class TransactionAdapter extends BaseAdapter {
		
		final TranxviewActivity activity;
		ArrayList<HashMap<String, Object>> items;

		/**
		 * The raw ArrayList is assigned unchecked to the typed field and kept by reference, so
		 * edits to the caller's list appear after notifyDataSetChanged.
		 */
		public TransactionAdapter(TranxviewActivity activity, ArrayList items){
			this.activity = activity;
			this.items = items;
		}
		
		@Override
		public int getCount() {
			return items.size();
		}
		
		@Override
		public long getItemId(int _position) {
			return _position;
		}

		@Override
		public Object getItem(int _position) {
			return getItemAt(_position);
		}

		public HashMap<String, Object> getItemAt(int _position) {
			return items.get(_position);
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = activity.getLayoutInflater();
			View _view = _v;
			// Inflates only when no recycled row is supplied. The null parent drops the XML root's
			// layout parameters.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.transaction, null);
			}
			
			final LinearLayout card = (LinearLayout) _view.findViewById(R.id.card);
			final LinearLayout header = (LinearLayout) _view.findViewById(R.id.header);
			final LinearLayout section = (LinearLayout) _view.findViewById(R.id.section);
			final LinearLayout divider = (LinearLayout) _view.findViewById(R.id.divider);
			final LinearLayout empty = (LinearLayout) _view.findViewById(R.id.empty);
			final LinearLayout noMatch = (LinearLayout) _view.findViewById(R.id.noMatch);
			final LinearLayout filter = (LinearLayout) _view.findViewById(R.id.filter);
			final LinearLayout banner = (LinearLayout) _view.findViewById(R.id.banner);
			final LinearLayout spacer = (LinearLayout) _view.findViewById(R.id.spacer);
			final TextView subtitleText = (TextView) _view.findViewById(R.id.subtitleText);
			final TextView match = (TextView) _view.findViewById(R.id.match);
			final TextView date = (TextView) _view.findViewById(R.id.date);
			final TextView rate = (TextView) _view.findViewById(R.id.rate);
			final TextView number = (TextView) _view.findViewById(R.id.number);
			final TextView total = (TextView) _view.findViewById(R.id.total);
			
			card.setElevation((float)5);
			// Uid is read without a containsKey check, as Hold is below, so every item needs both
			// and a user must be signed in, or binding throws.
			if (items.get((int)_position).get("Uid").toString().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
				card.setVisibility(View.VISIBLE);
			}
			else {
				card.setVisibility(View.GONE);
			}
			if (items.get((int)_position).containsKey("Amount")) {
				total.setText("৳".concat(items.get((int)_position).get("Amount").toString()));
			}
			if (items.get((int)_position).containsKey("Number")) {
				// The Number value is shown after the label as stored, with no trimming to four
				// characters.
				number.setText("Last 4 digits: ".concat(items.get((int)_position).get("Number").toString()));
			}
			if (items.get((int)_position).containsKey("Trxid")) {
				match.setText(items.get((int)_position).get("Trxid").toString());
			}
			if (items.get((int)_position).containsKey("Date")) {
				date.setText(items.get((int)_position).get("Date").toString());
			}
			if (items.get((int)_position).containsKey("Time")) {
				rate.setText(items.get((int)_position).get("Time").toString());
			}
			// Pending and Failed share one opaque ARGB color. Hold values other than the three
			// checked here leave the row's earlier color.
			if (items.get((int)_position).get("Hold").toString().equals("Pending")) {
				total.setTextColor(0xFFFFA000);
			}
			if (items.get((int)_position).get("Hold").toString().equals("Complete")) {
				// Complete replaces the text set above with a plus-prefixed one; for example,
				// Amount 150 goes from "৳150" to "+৳150". Amount is read here without a
				// containsKey check, so a Complete item must have it.
				total.setText("+৳".concat(items.get((int)_position).get("Amount").toString()));
				total.setTextColor(0xFF4CAF50);
			}
			if (items.get((int)_position).get("Hold").toString().equals("Failed")) {
				total.setTextColor(0xFFFFA000);
			}
			
			return _view;
		}
	}
