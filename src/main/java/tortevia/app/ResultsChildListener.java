/*
 * Listens for child events on a Firebase node and copies each added child's wp and tg values into
 * the activity's secondLink and link fields. Every added child overwrites both fields, so the last
 * child delivered wins. Changed and removed children are decoded but not applied, and moves and
 * cancellations are ignored.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ResultsChildListener implements ChildEventListener {
	
	final ResultsActivity activity;

	
	ResultsChildListener(ResultsActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onChildAdded(DataSnapshot _param1, String _param2) {
		ResultsLinksAddedType _ind = new ResultsLinksAddedType(this);
		final String _childKey = _param1.getKey();
		// Decoded as a string-keyed map through the type indicator; a child without wp or tg makes
		// toString throw a NullPointerException.
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);

		activity.secondLink = _childValue.get("wp").toString();
		activity.link = _childValue.get("tg").toString();
	}

	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2) {
		ResultsLinksChangedType _ind = new ResultsLinksChangedType(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);

	}

	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) {
	}

	@Override
	public void onChildRemoved(DataSnapshot _param1) {
		ResultsLinksRemovedType _ind = new ResultsLinksRemovedType(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);

	}

	@Override
	public void onCancelled(DatabaseError _param1) {
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();

	}
}
