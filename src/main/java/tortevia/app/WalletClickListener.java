/*
 * Opens MywalletActivity through the activity's shared intent; unlike the other navigation
 * listeners, it keeps the results screen open and adds no transition.
 */
package tortevia.app;

import android.view.View;

class WalletClickListener implements View.OnClickListener {
	
	final ResultsActivity activity;

	
	WalletClickListener(ResultsActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onClick(View v) {
		activity.shareIntent.setClass(activity.getApplicationContext(), MywalletActivity.class);
		activity.startActivity(activity.shareIntent);
	}
}
