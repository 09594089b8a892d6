/*
 * Watches child events at a Firebase location for ListviewActivity. Only an added child leads
 * further: it starts a one-shot read of activity.matchReference, and ListviewValueListener
 * rebuilds the whole list from that read. Changed and removed children are decoded into
 * string-keyed maps through their own type tokens. A moved child is ignored, and a cancellation
 * reads the error code and message.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListviewChildEventListener implements ChildEventListener {
	final ListviewActivity activity;
	
	ListviewChildEventListener(ListviewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onChildAdded (DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ListviewSnapshotType(ListviewChildEventListener.this);
		final String _childKey = _param1.getKey();
		HashMap<String, Object> _childValue = _param1.getValue(_ind);
		// Firebase reports every existing child as added when the listener attaches, so N initial
		// children start N full reads, each replacing the list.
		activity.matchReference.addListenerForSingleValueEvent(new ListviewValueListener(ListviewChildEventListener.this));
	}
	
	@Override
	public void onChildChanged (DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ListviewChangedType(ListviewChildEventListener.this);
		final String _childKey = _param1.getKey();
		HashMap<String, Object> _childValue = _param1.getValue(_ind);
		
	}
	
	@Override
	public void onChildMoved (DataSnapshot _param1, String _param2) {
		
	}
	
	@Override
	public void onChildRemoved (DataSnapshot _param1) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ListviewRemovedType(ListviewChildEventListener.this);
		final String _childKey = _param1.getKey();
		HashMap<String, Object> _childValue = _param1.getValue(_ind);
		
	}
	
	@Override
	public void onCancelled (DatabaseError _param1) {
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();
		
	}
}
