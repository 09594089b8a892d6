/*
 * Fills AmountActivity.userName from the database child whose key equals the signed-in user's UID,
 * on both add and change events. Removal, move and cancel events decode or read their data but
 * change nothing, so the activity keeps the last known name.
 */
package tortevia.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AmountUserNameListener implements ChildEventListener{
	
	final AmountActivity activity;
	
	AmountUserNameListener(final AmountActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onChildAdded(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new AmountUserNameAddedType(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
		// getCurrentUser() is dereferenced directly, so a user must be signed in before the
		// listener is attached. Children belonging to other users are skipped.
		if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
			// The matching child must contain "Name". Its value is stored via toString, so a
			// non-string value becomes its text form.
			activity.userName = _childValue.get("Name").toString();
		}
	}

	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new AmountUserNameChangedType(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
		if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
			activity.userName = _childValue.get("Name").toString();
		}
	}

	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) {
		
	}

	@Override
	public void onChildRemoved(DataSnapshot _param1) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new AmountUserNameRemovedType(this);
		final String _childKey = _param1.getKey();
		// The decoded map is discarded, so userName keeps its previous value after the record is
		// deleted.
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
	}
	
	
	@Override
	public void onCancelled(DatabaseError _param1) {
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();
	}
	
}
