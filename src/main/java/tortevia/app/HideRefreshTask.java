/*
 * Timer task that, from the timer thread, posts a runnable to the UI thread, where views may
 * change, to stop the refresh spinner.
 */
package tortevia.app;

import java.util.TimerTask;

class HideRefreshTask extends TimerTask {

    final ShohanOngoingActivity activity;

    HideRefreshTask(ShohanOngoingActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new HideRefreshRunnable(this));
    }

}
