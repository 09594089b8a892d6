/*
 * Rebuilds ListviewActivity's list from a one-shot snapshot. Each child is decoded in snapshot
 * order into a fresh matchItems list, which is then wrapped in a new ListviewAdapter on matchList.
 */
package tortevia.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ListviewValueListener implements ValueEventListener {
	final ListviewChildEventListener listener;
	
	ListviewValueListener(ListviewChildEventListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onDataChange (DataSnapshot _dataSnapshot) {
		// The list is replaced before decoding. If a child fails to decode, the loop stops and
		// only the children read before it remain, but the adapter is still set.
		listener.activity.matchItems = new ArrayList<>();
		try {
			GenericTypeIndicator<HashMap<String, Object>> _ind = new ListviewRowType(ListviewValueListener.this);
			for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				listener.activity.matchItems.add(_map);
			}
		}
		catch (Exception _e) {
			_e.printStackTrace();
		}
		// A new adapter is set on each load, so the rows reflect exactly this snapshot.
		listener.activity.matchList.setAdapter(new ListviewAdapter(listener.activity, listener.activity.matchItems));
		((BaseAdapter)listener.activity.matchList.getAdapter()).notifyDataSetChanged();
	}
	
	@Override
	public void onCancelled(DatabaseError _databaseError) {
	}
}
