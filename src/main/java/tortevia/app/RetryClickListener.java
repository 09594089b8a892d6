/*
 * On a retry tap, shows the spinner and schedules a RetryTimerTask 1000 ms later, replacing the
 * activity's refreshTask reference.
 */
package tortevia.app;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
	
	final ResultsActivity activity;

	
	RetryClickListener(ResultsActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onClick(View v) {
		activity.refreshLayout.setRefreshing(true);
		activity.refreshTask = new RetryTimerTask(this);
		activity.timer.schedule(activity.refreshTask, (int)(1000));
	}
}
