/*
 * ValueEventListener created by ShohanChildListener that fills the activity's historyList, through
 * parent.activity, from the snapshot's children using AutoaddHistoryMapTypeToken.
 */
package tortevia.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

	/**
	 * Rebuilds historyList from every child of addMoneyRef, in snapshot order.
	 */
	class AutoaddHistoryListener implements ValueEventListener {
	final ShohanChildListener parent;

	AutoaddHistoryListener(ShohanChildListener parent) {
	this.parent = parent;
	}

	@Override
	public void onDataChange(DataSnapshot dataSnapshot) {
		// The list is replaced before parsing. If one child fails to convert, historyList keeps
		// only the entries read before it.
		parent.activity.historyList = new ArrayList<>();
		try {
			GenericTypeIndicator<HashMap<String, Object>> _data = new AutoaddHistoryMapTypeToken(this);
			for (DataSnapshot _dataSnapshot : dataSnapshot.getChildren()) {
				// Each child adds exactly one map, so the list's index order follows the
				// snapshot's child order.
				HashMap<String, Object> _map = _dataSnapshot.getValue(_data);
				parent.activity.historyList.add(_map);
			}
		} catch (Exception _e) {
			// The trace goes only to standard error; the screen gets no sign that historyList is
			// partial.
			_e.printStackTrace();
		}
	}

	/**
	 * A cancelled read leaves historyList as it was.
	 */
	@Override
	public void onCancelled(DatabaseError databaseError) {

	}
}
