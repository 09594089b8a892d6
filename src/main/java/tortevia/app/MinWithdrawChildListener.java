/*
 * Keeps WithdrawActivity's minimum-withdrawal amount in step with a Firebase list. Each added,
 * changed or removed child is decoded into a map, and only the child keyed "Admin" is used. Its
 * "Withdraws" value goes into both the info text and minWithdraw. Moves run no code, and a
 * cancellation only reads the error.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class MinWithdrawChildListener
    implements ChildEventListener
{

	final WithdrawActivity activity;

	MinWithdrawChildListener(WithdrawActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		MinWithdrawAddedType _ind = new MinWithdrawAddedType(this);
		String _childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(_ind);
		// getKey is non-null for a child snapshot, so equals can be called on it directly. If the
		// map has no "Withdraws" entry, get returns null and toString throws NullPointerException.
		if (_childKey.equals("Admin")) {
			// With Withdraws = 500, concat builds "Minimum Withdrawal amount is" + "500" + "৳",
			// giving "Minimum Withdrawal amount is500৳".
			activity.infoText.setText((("Minimum Withdrawal amount is").concat(_childValue.get("Withdraws").toString())).concat("৳"));
			// minWithdraw receives the same minimum-amount string that is shown above.
			activity.minWithdraw = _childValue.get("Withdraws").toString();

		}
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

		MinWithdrawChangedType _ind = new MinWithdrawChangedType(this);
		String _childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(_ind);
		if (_childKey.equals("Admin")) {
			activity.infoText.setText((("Minimum Withdrawal amount is").concat(_childValue.get("Withdraws").toString())).concat("৳"));
			activity.minWithdraw = _childValue.get("Withdraws").toString();

		}

	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {

		MinWithdrawRemovedType _ind = new MinWithdrawRemovedType(this);
		String _childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(_ind);
		// On removal the snapshot still carries the deleted child's last data, so that old amount
		// is shown and stored again rather than cleared.
		if (_childKey.equals("Admin")) {
			activity.infoText.setText((("Minimum Withdrawal amount is").concat(_childValue.get("Withdraws").toString())).concat("৳"));
			activity.minWithdraw = _childValue.get("Withdraws").toString();

		}
	}

	@Override
	public void onCancelled(DatabaseError error) {
		error.getCode();

		error.getMessage();
	}
}
