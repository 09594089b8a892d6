/*
 * Receives child events for a Firebase Realtime Database location on behalf of the withdraw
 * activity. For added, changed and removed children, it reads the child's key and decodes the
 * child's value into a map. Each decode uses a new type-token object that holds this listener.
 * Moved events get an empty body. The Android SDK delivers these callbacks on the main thread, in
 * the order the database reports the changes.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

/**
 * Each callback decodes a child into a HashMap<String, Object> through a GenericTypeIndicator
 * subclass, which is needed because the map's type argument is erased at runtime.
 */
class WithdrawRequestsChildListener
    implements ChildEventListener
{
	final WithdrawActivity activity;

	WithdrawRequestsChildListener(WithdrawActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		WithdrawRequestsAddedType _ind = new WithdrawRequestsAddedType(this);
		String _childKey = snapshot.getKey();
		// getValue returns null when the child holds no data.
		HashMap<String, Object> _childValue = snapshot.getValue(_ind);
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		WithdrawRequestsChangedType _ind = new WithdrawRequestsChangedType(this);
		String _childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(_ind);
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
		// For a removal, the snapshot carries the child's last value, so the decoded map is the
		// entry that was removed.
		WithdrawRequestsRemovedType _ind = new WithdrawRequestsRemovedType(this);
		String _childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(_ind);

	}

	/**
	 * After onCancelled, Firebase delivers no more events to this listener.
	 */
	@Override
	public void onCancelled(DatabaseError error) {
		// The error's code and message are read here. This is the only point where a refused or
		// broken listen shows up.
		error.getCode();

		error.getMessage();
	}

}
