/*
 * Handles child events at a Firebase location for MainActivity. Added, changed and removed
 * children are each decoded into a HashMap<String, Object> through their own GenericTypeIndicator
 * subclass, and onCancelled reads the error code and message. The results stay in local variables,
 * and the activity's state is never touched.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainChildEventListener implements ChildEventListener {
	final MainActivity activity;
	
	MainChildEventListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onChildAdded (DataSnapshot _param1, String _param2) {
		// A new token is built for each event. It only tells getValue the target type.
		GenericTypeIndicator<HashMap<String, Object>> _ind = new MainAddedType(MainChildEventListener.this);
		final String _childKey = _param1.getKey();
		// getValue returns null when the child holds no data.
		HashMap<String, Object> _childValue = _param1.getValue(_ind);
		
	}
	
	@Override
	public void onChildChanged (DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new MainChangedType(MainChildEventListener.this);
		final String _childKey = _param1.getKey();
		HashMap<String, Object> _childValue = _param1.getValue(_ind);
		
	}
	
	@Override
	public void onChildMoved (DataSnapshot _param1, String _param2) {
		
	}
	
	@Override
	public void onChildRemoved (DataSnapshot _param1) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new MainRemovedType(MainChildEventListener.this);
		final String _childKey = _param1.getKey();
		HashMap<String, Object> _childValue = _param1.getValue(_ind);
		
	}
	
	@Override
	public void onCancelled (DatabaseError _param1) {
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();
		
	}
}
