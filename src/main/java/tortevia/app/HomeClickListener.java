/*
 * Moves from the results screen to HomeActivity through the activity's shared intent, fades
 * between screens and finishes the results screen so it leaves the back stack.
 */
package tortevia.app;

import android.view.View;

class HomeClickListener implements View.OnClickListener {
	
	final ResultsActivity activity;

	
	HomeClickListener(ResultsActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onClick(View v) {
		activity.shareIntent.setClass(activity.getApplicationContext(), HomeActivity.class);
		activity.startActivity(activity.shareIntent);
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		activity.finish();
	}
}
