/*
 * Finds the current user's record by scanning children for an "Email" equal to the signed-in
 * account's email. It then stores that record's "Balance" string in AutoaddmoneyActivity.balance
 * and shows it in balanceText. Change events are routed back through onChildAdded, so both share
 * one code path. Removal, move and cancel events leave the balance alone.
 */
package tortevia.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AutoaddmoneyBalanceListener implements ChildEventListener{
	
	final AutoaddmoneyActivity activity;
	
	AutoaddmoneyBalanceListener(final AutoaddmoneyActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onChildAdded(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new AutoaddmoneyBalanceAddedType(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
		// Children without an Email key are skipped before the comparison, which keeps toString
		// from being called on a missing value.
		if (_childValue.containsKey("Email")) {
			if (_childValue.get("Email").toString().equals(FirebaseAuth.getInstance().getCurrentUser().getEmail())) {
				// Raw string that the redeem handler later parses with Double.parseDouble, so the
				// stored Balance must be numeric text.
				activity.balance = _childValue.get("Balance").toString();
				// Example: Balance 250 shows "Redeem balance :250", with no space after the colon.
				activity.balanceText.setText("Redeem balance :".concat(_childValue.get("Balance").toString()));
			}
		}
	}

	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new AutoaddmoneyBalanceChangedType(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
		// The indicator and map decoded just above are not used. onChildAdded decodes the snapshot
		// again and applies the same email match.
		onChildAdded(_param1, _param2);
	}

	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) {
		
	}

	@Override
	public void onChildRemoved(DataSnapshot _param1) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new AutoaddmoneyBalanceRemovedType(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
	}
	
	
	@Override
	public void onCancelled(DatabaseError _param1) {
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();
	}
	
}
