/*
 * Redeem-button handler: it checks the typed code against the activity's code and emailCode, then
 * logs the redemption under redeemedRef and writes the raised balance to the user's node.
 */
package tortevia.app;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

class AutoaddmoneyRedeemClickListener implements View.OnClickListener{
	
	final AutoaddmoneyActivity activity;
	
	AutoaddmoneyRedeemClickListener(final AutoaddmoneyActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		// Checks run in this order: empty input, no match with code, match with emailCode. Each
		// failure shows its own toast and writes nothing to the database.
		if (!activity.codeInput.getText().toString().equals("")) {
			if (activity.codeInput.getText().toString().equals(activity.code)) {
				if (!activity.codeInput.getText().toString().equals(activity.emailCode)) {
					activity.codeData = new HashMap<>();
					activity.codeData.put("code", activity.codeInput.getText().toString());
					activity.codeData.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
					// push() adds a child with a generated key holding code and Email. The
					// email-matching listener can then pick this entry up as the user's used code.
					activity.redeemedRef.push().updateChildren(activity.codeData);
					activity.codeData.clear();
					activity.balanceData = new HashMap<>();
					// Example: balance "120" plus codeAmount "50" gives 170.0, which the cast to
					// long stores as "170". Fractions are truncated, so 12.7 + 0.5 becomes "13".
					activity.balanceData.put("Balance", String.valueOf((long)(Double.parseDouble(activity.balance) + Double.parseDouble(activity.codeAmount))));
					activity.balanceData.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
					// updateChildren merges only Balance and Email into the UID node, leaving
					// other fields there unchanged.
					activity.users.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(activity.balanceData);
					activity.balanceData.clear();
				}
				else {
					ToastHelper.showToast(activity.getApplicationContext(), "already redeemed");
				}
			}
			else {
				ToastHelper.showToast(activity.getApplicationContext(), "code not found");
			}
		}
		else {
			ToastHelper.showToast(activity.getApplicationContext(), "enter code");
		}
	}
	
}
