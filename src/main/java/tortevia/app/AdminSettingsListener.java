/*
 * Keeps AddmoneyActivity's deposit screen in step with the database child keyed "Admin". Each add,
 * change or remove event decodes the child into a map. When the key is "Admin", the listener
 * copies three string values into textview5, textview11 and textview6. It also writes the
 * "Deposits" value into three minimum-deposit labels and into the activity's minimumDeposit field.
 * Other children are ignored, moves do nothing, and cancellation only reads the error.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdminSettingsListener implements ChildEventListener{
	
	/**
	 * Activity whose text views and minimumDeposit field every callback writes to directly, so the
	 * listener must only run while those views exist.
	 */
	final AddmoneyActivity activity;
	
	AdminSettingsListener(final AddmoneyActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onChildAdded(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new AdminSettingsAddedType(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
		// Only the "Admin" child carries these settings. The map is read without null checks, so
		// all four keys must be present, or toString on a missing value throws a
		// NullPointerException.
		if (_childKey.equals("Admin")) {
			activity.textview5.setText(_childValue.get("BKash").toString());
			activity.textview11.setText(_childValue.get("Nagad").toString());
			activity.textview6.setText(_childValue.get("Rocket").toString());
			// Example: Deposits = 100 gives the fixed prefix followed by "Minimum 100TK", with no
			// space before TK. The same text goes to all three labels.
			activity.textview16.setText("(সেন্ড মানি/ক্যাশ ইন) Minimum ".concat(_childValue.get("Deposits").toString().concat("TK")));
			activity.textview31.setText("(সেন্ড মানি/ক্যাশ ইন) Minimum ".concat(_childValue.get("Deposits").toString().concat("TK")));
			activity.textview22.setText("(সেন্ড মানি/ক্যাশ ইন) Minimum ".concat(_childValue.get("Deposits").toString().concat("TK")));
			// Stored as the raw string, not parsed, so any code comparing amounts must convert it
			// first.
			activity.minimumDeposit = _childValue.get("Deposits").toString();
		}
	}

	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2) {
		// Same mapping as onChildAdded, so an edit to the Admin child in the database shows on
		// screen without reopening the activity.
		GenericTypeIndicator<HashMap<String, Object>> _ind = new AdminSettingsChangedType(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
		if (_childKey.equals("Admin")) {
			activity.textview5.setText(_childValue.get("BKash").toString());
			activity.textview11.setText(_childValue.get("Nagad").toString());
			activity.textview6.setText(_childValue.get("Rocket").toString());
			activity.textview16.setText("(সেন্ড মানি/ক্যাশ ইন) Minimum ".concat(_childValue.get("Deposits").toString().concat("TK")));
			activity.textview31.setText("(সেন্ড মানি/ক্যাশ ইন) Minimum ".concat(_childValue.get("Deposits").toString().concat("TK")));
			activity.textview22.setText("(সেন্ড মানি/ক্যাশ ইন) Minimum ".concat(_childValue.get("Deposits").toString().concat("TK")));
			activity.minimumDeposit = _childValue.get("Deposits").toString();
		}
	}

	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) {
		
	}

	@Override
	public void onChildRemoved(DataSnapshot _param1) {
		// The removal snapshot still holds the child's last value, so the labels are rewritten
		// with the deleted data rather than cleared.
		GenericTypeIndicator<HashMap<String, Object>> _ind = new AdminSettingsRemovedType(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
		if (_childKey.equals("Admin")) {
			activity.textview5.setText(_childValue.get("BKash").toString());
			activity.textview11.setText(_childValue.get("Nagad").toString());
			activity.textview6.setText(_childValue.get("Rocket").toString());
			activity.textview16.setText("(সেন্ড মানি/ক্যাশ ইন) Minimum ".concat(_childValue.get("Deposits").toString().concat("TK")));
			activity.textview31.setText("(সেন্ড মানি/ক্যাশ ইন) Minimum ".concat(_childValue.get("Deposits").toString().concat("TK")));
			activity.textview22.setText("(সেন্ড মানি/ক্যাশ ইন) Minimum ".concat(_childValue.get("Deposits").toString().concat("TK")));
			activity.minimumDeposit = _childValue.get("Deposits").toString();
		}
	}
	
	
	@Override
	public void onCancelled(DatabaseError _param1) {
		// The error is read into locals and dropped, so the screen keeps whatever values were last
		// shown.
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();
	}
	
}
