/*
 * Watches a Firebase list for ShohanAutoaddActivity and turns each child addition or change into a
 * one-time read of activity.addMoneyRef, handled by AutoaddHistoryListener or
 * AutoaddHistoryChangedListener respectively. Each event first decodes the child into a map with
 * its own type token; removals, moves and cancellations start no read.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ShohanChildListener implements ChildEventListener {


	final ShohanAutoaddActivity activity;

	ShohanChildListener(ShohanAutoaddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildMapTypeToken(this);
		String key = dataSnapshot.getKey();
		HashMap<String, Object> childValue = dataSnapshot.getValue(_ind);
		// Firebase also calls onChildAdded once for every child already present when the listener
		// attaches, so a list of 5 children starts 5 separate reads.
		activity.addMoneyRef.addListenerForSingleValueEvent(new AutoaddHistoryListener(this));
	}

	@Override
	public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ChangedChildMapTypeToken(this);
		String key = dataSnapshot.getKey();
		HashMap<String, Object> childValue = dataSnapshot.getValue(_ind);
		activity.addMoneyRef.addListenerForSingleValueEvent(new AutoaddHistoryChangedListener(this));
	}

	@Override
	public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

	}

	@Override
	public void onChildRemoved(DataSnapshot dataSnapshot) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new RemovedChildMapTypeToken(this);
		String key = dataSnapshot.getKey();
		HashMap<String, Object> childValue = dataSnapshot.getValue(_ind);
	}

	@Override
	public void onCancelled(DatabaseError databaseError) {
		int errorCode = databaseError.getCode();
		String errorMessage = databaseError.getMessage();
	}
}
