/*
 * Mirrors the signed-in user's winnings record into WithdrawActivity. Each child event is decoded
 * into a map, and only the child whose key equals the current Firebase Auth uid is used. Its
 * "Winning" value fills winningBalance and the balance label, and "Name" fills userName. Moves run
 * no code, and a cancellation only reads the error.
 */
package tortevia.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class WinningsChildListener
    implements ChildEventListener
{
	final WithdrawActivity activity;

	WinningsChildListener(WithdrawActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		WinningsAddedType _ind = new WinningsAddedType(this);
		String _childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(_ind);
		// getCurrentUser returns null when no one is signed in, and this comparison then throws
		// NullPointerException, so a signed-in user is a precondition.
		if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
			activity.winningBalance = _childValue.get("Winning").toString();
			activity.userName = _childValue.get("Name").toString();
			// The label appends the taka sign, so a Winning of 250 shows as "250৳" while
			// winningBalance keeps the bare "250".
			activity.balanceText.setText((_childValue.get("Winning").toString()).concat("৳"));

		}
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		WinningsChangedType _ind = new WinningsChangedType(this);
		String _childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(_ind);
		if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
			activity.winningBalance = _childValue.get("Winning").toString();
			activity.userName = _childValue.get("Name").toString();
			activity.balanceText.setText((_childValue.get("Winning").toString()).concat("৳"));

		}
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
		WinningsRemovedType _ind = new WinningsRemovedType(this);
		String _childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(_ind);
		// A removed child's snapshot holds its last data, so removal re-applies those final values
		// rather than clearing them.
		if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
			activity.winningBalance = _childValue.get("Winning").toString();
			activity.userName = _childValue.get("Name").toString();
			activity.balanceText.setText((_childValue.get("Winning").toString()).concat("৳"));

		}
	}

	@Override
	public void onCancelled(DatabaseError error) {
		error.getCode();

		error.getMessage();
	}
}
