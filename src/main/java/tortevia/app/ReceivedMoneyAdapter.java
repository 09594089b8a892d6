/*
 * Feeds a ListView with received-money records, each a string-keyed map, and binds one record into
 * the shared transaction row layout per getView call. Rows whose Uid is not the signed-in user's
 * stay in the list but are collapsed with GONE, so getCount still counts them. Money, Received,
 * Date, Time and Trxid fill text fields when present, and Hold picks the color of the amount.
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

public class ReceivedMoneyAdapter extends BaseAdapter {
		
		final TranxviewActivity activity;
		ArrayList<HashMap<String, Object>> items;

		/**
		 * The raw ArrayList is assigned unchecked to the typed field. The adapter keeps the
		 * caller's list rather than a copy, so edits to that list show up after
		 * notifyDataSetChanged.
		 */
		public ReceivedMoneyAdapter(TranxviewActivity activity, ArrayList items){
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
			// Reuses the recycled row when the ListView passes one in, and inflates only
			// otherwise. Inflating with a null parent means the root's layout parameters from the
			// XML are not applied.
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
			
			// Card elevation is set in pixels.
			card.setElevation((float)5);
			// Uid and Hold are read without a containsKey check, so every item must carry both and
			// a user must be signed in. Otherwise a NullPointerException ends the bind.
			if (items.get((int)_position).get("Uid").toString().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
				card.setVisibility(View.VISIBLE);
			}
			else {
				card.setVisibility(View.GONE);
			}
			if (items.get((int)_position).containsKey("Money")) {
				// For example, Money 500 shows as "৳500"; the stored value is shown as is, with no
				// number formatting.
				total.setText("৳".concat(items.get((int)_position).get("Money").toString()));
			}
			if (items.get((int)_position).containsKey("Received")) {
				// The Received value is shown after the "Last 4 digits: " label without being
				// trimmed to four characters.
				number.setText("Last 4 digits: ".concat(items.get((int)_position).get("Received").toString()));
			}
			if (items.get((int)_position).containsKey("Date")) {
				date.setText(items.get((int)_position).get("Date").toString());
			}
			if (items.get((int)_position).containsKey("Time")) {
				// Time goes into the view with the id rate, and Trxid into the one with the id
				// match.
				rate.setText(items.get((int)_position).get("Time").toString());
			}
			if (items.get((int)_position).containsKey("Trxid")) {
				match.setText(items.get((int)_position).get("Trxid").toString());
			}
			// Pending and Failed use the same opaque ARGB color and Complete uses another. Any
			// other Hold value leaves whatever color the row already had.
			if (items.get((int)_position).get("Hold").toString().equals("Pending")) {
				total.setTextColor(0xFFF44336);
			}
			if (items.get((int)_position).get("Hold").toString().equals("Complete")) {
				total.setTextColor(0xFF4CAF50);
			}
			if (items.get((int)_position).get("Hold").toString().equals("Failed")) {
				total.setTextColor(0xFFF44336);
			}
			
			return _view;
		}
	}
