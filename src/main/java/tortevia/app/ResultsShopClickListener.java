/*
 * Leaves the results screen for ShopActivity on click, reusing the activity's shareIntent with a
 * fade. It also finishes ResultsActivity, so Back does not return to it.
 */
package tortevia.app;

import android.view.View;

class ResultsShopClickListener implements View.OnClickListener {
	
	final ResultsActivity activity;

	
	ResultsShopClickListener(ResultsActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onClick(View v) {
		activity.shareIntent.setClass(activity.getApplicationContext(), ShopActivity.class);
		activity.startActivity(activity.shareIntent);
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		activity.finish();
	}
}
