/*
 * Pull-to-refresh handler: it keeps the spinner visible and schedules an OngoingRefreshTimerTask
 * on the activity's shared timer, which later sends a connectivity request.
 */
package tortevia.app;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class OngoingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ShohanOngoingActivity activity;

    OngoingRefreshListener(ShohanOngoingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The spinner stays on, and the connectivity check runs after a 2000 ms delay.
        activity.refreshLayout.setRefreshing(true);
        // splashTask is overwritten on each refresh, so it refers only to the latest task.
        activity.splashTask = new OngoingRefreshTimerTask(this);
        activity.timer.schedule(activity.splashTask, (int) (2000));
    }
}
