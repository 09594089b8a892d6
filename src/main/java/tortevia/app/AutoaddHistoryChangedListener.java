/*
 * ValueEventListener created by ShohanChildListener that replaces the activity's historyList,
 * reached through parent.activity, with every child of the snapshot it receives. Each child is
 * converted through AutoaddHistoryChangedMapTypeToken.
 */
package tortevia.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Same rebuild as AutoaddHistoryListener, started by a changed child. The whole of addMoneyRef is read
 * again.
 */
class AutoaddHistoryChangedListener implements ValueEventListener {
	final ShohanChildListener parent;

	AutoaddHistoryChangedListener(ShohanChildListener parent) {
	this.parent = parent;
	}

	@Override
	public void onDataChange(DataSnapshot dataSnapshot) {
		// A fresh list is created first. A conversion error stops the loop and leaves only the
		// children read before it.
		parent.activity.historyList = new ArrayList<>();
		try {
			GenericTypeIndicator<HashMap<String, Object>> _data = new AutoaddHistoryChangedMapTypeToken(this);
			for (DataSnapshot _dataSnapshot : dataSnapshot.getChildren()) {
				// Children arrive in the snapshot's own order, so each index of historyList
				// matches the child at the same position.
				HashMap<String, Object> _map = _dataSnapshot.getValue(_data);
				parent.activity.historyList.add(_map);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
	}

	/**
	 * Cancellation keeps the current historyList unchanged.
	 */
	@Override
	public void onCancelled(DatabaseError databaseError) {

	}
}
