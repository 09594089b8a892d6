/*
 * Handles a tap on a promo row's claim button. It marks that promo record as claimed, adds 5 to
 * the current user's balance and earning through Firebase updateChildren, and shows a toast.
 */
package tortevia.app;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

class ClaimClickListener implements View.OnClickListener {
	
	final PromoListAdapter adapter;
	final int position;
	
	ClaimClickListener(PromoListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View _view) {
		adapter.activity.promoMap = new HashMap<>();
		adapter.activity.promoMap.put("Promo", "OK");
		// The row's Key value picks the child to update; setting Promo to OK is the state the
		// adapter draws as a disabled Claimed button.
		adapter.activity.okRef.child(adapter.getRow(position).get("Key").toString()).updateChildren(adapter.activity.promoMap);
		adapter.activity.promoMap.clear();
		adapter.activity.walletMap = new HashMap<>();
		// Example: a balance of 10 and earning of 3 are written as the strings 15 and 8; the long
		// cast drops any fraction.
		adapter.activity.walletMap.put("Balance", String.valueOf((long)(adapter.activity.balance + 5)));
		adapter.activity.walletMap.put("Earning", String.valueOf((long)(adapter.activity.earning + 5)));
		adapter.activity.usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(adapter.activity.walletMap);
		adapter.activity.walletMap.clear();
		ToastHelper.showToast(adapter.activity.getApplicationContext(), "Successfully added");
	}
}
