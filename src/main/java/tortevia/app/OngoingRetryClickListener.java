/*
 * Retry button handler that starts the same delayed connectivity check as pull-to-refresh, through
 * OngoingRetryTimerTask and then OngoingRetryRunnable.
 */
package tortevia.app;

import android.view.View;

class OngoingRetryClickListener implements View.OnClickListener {
    final ShohanOngoingActivity activity;

    OngoingRetryClickListener(ShohanOngoingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This is the same delayed check as pull-to-refresh: spinner on, request after 2000 ms.
        activity.refreshLayout.setRefreshing(true);
        // The task is stored in splashTask, the field the refresh handler also writes.
        activity.splashTask = new OngoingRetryTimerTask(this);
        activity.timer.schedule(activity.splashTask, (int) (2000));
    }
}
