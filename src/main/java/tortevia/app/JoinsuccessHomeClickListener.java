/*
 * Click handler that leaves the join-success screen for HomeActivity, reusing the activity's
 * launchIntent and then finishing the activity.
 */
package tortevia.app;

import android.view.View;

class JoinsuccessHomeClickListener implements View.OnClickListener {
	final JoinsuccessActivity activity;
	
	JoinsuccessHomeClickListener(JoinsuccessActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(final View _view) {
		activity.launchIntent.setClass(activity.getApplicationContext(), HomeActivity.class);
		activity.startActivity(activity.launchIntent);
		// Finishing after the start keeps the success screen off the back stack, so Back from home
		// does not return here.
		activity.finish();
	}
}
