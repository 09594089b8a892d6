/*
 * Opens MeprofileActivity through the activity's shared intent with a fade and finishes the
 * results screen; setClass replaces whatever target the intent held before.
 */
package tortevia.app;

import android.view.View;

class ProfileClickListener implements View.OnClickListener {
	
	final ResultsActivity activity;

	
	ProfileClickListener(ResultsActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onClick(View v) {
		activity.shareIntent.setClass(activity.getApplicationContext(), MeprofileActivity.class);
		activity.startActivity(activity.shareIntent);
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		activity.finish();
	}
}
