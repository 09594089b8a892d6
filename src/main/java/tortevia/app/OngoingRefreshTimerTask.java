/*
 * Delayed step scheduled by OngoingRefreshListener on the activity's timer. When it fires, it
 * hands an OngoingRefreshRunnable to the UI thread.
 */
package tortevia.app;

import java.util.TimerTask;

class OngoingRefreshTimerTask extends TimerTask {

    final OngoingRefreshListener owner;

    OngoingRefreshTimerTask(OngoingRefreshListener owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer thread, so view work is posted to the UI thread.
        owner.activity.runOnUiThread(new OngoingRefreshRunnable(this));
    }
}
