/*
 * Retargets the activity's shared intent to another screen, starts it with a fade and finishes the
 * results screen; each navigation listener overwrites the same intent's target with setClass.
 */
package tortevia.app;

import android.view.View;

class OngoingClickListener implements View.OnClickListener {
	
	final ResultsActivity activity;

	
	OngoingClickListener(ResultsActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onClick(View v) {
		activity.shareIntent.setClass(activity.getApplicationContext(), ShohanOngoingActivity.class);
		activity.startActivity(activity.shareIntent);
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		activity.finish();
	}
}
