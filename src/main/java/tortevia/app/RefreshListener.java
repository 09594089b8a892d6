/*
 * On swipe-to-refresh, keeps the spinner on and schedules a RefreshTimerTask on the activity's
 * timer to run 2000 ms later, stored in refreshTask.
 */
package tortevia.app;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	
	final ResultsActivity activity;

	
	RefreshListener(ResultsActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onRefresh() {
		activity.refreshLayout.setRefreshing(true);
		activity.refreshTask = new RefreshTimerTask(this);
		activity.timer.schedule(activity.refreshTask, (int)(2000));
	}
}
