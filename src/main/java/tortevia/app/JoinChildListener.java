/*
 * Child-event listener for ZihadJoinActivity on a Firebase Realtime Database location. Added,
 * changed and removed children each have their key read and their value decoded into a
 * HashMap<String, Object> through the matching Join*Type indicator. Moves run no code, and a
 * cancellation only reads the error's code and message.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class JoinChildListener
	implements ChildEventListener
{

	final ZihadJoinActivity activity;

	JoinChildListener(ZihadJoinActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		JoinAddedType _ind = new JoinAddedType(this);
		String _childKey = snapshot.getKey();
		// A GenericTypeIndicator subclass is used because a raw HashMap class could not tell
		// Firebase the String and Object type arguments.
		HashMap<String, Object> _childValue = snapshot.getValue(_ind);
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		JoinChangedType _ind = new JoinChangedType(this);
		String _childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(_ind);
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
		// The snapshot passed on removal holds the child's data as it was before deletion.
		JoinRemovedType _ind = new JoinRemovedType(this);
		String _childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(_ind);
	}

	@Override
	public void onCancelled(DatabaseError error) {
		error.getCode();
		error.getMessage();
	}

}
