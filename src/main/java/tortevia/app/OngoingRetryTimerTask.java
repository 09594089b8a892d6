/*
 * Timer step of the retry chain, created by OngoingRetryClickListener. When the delay ends, it
 * posts an OngoingRetryRunnable to the UI thread.
 */
package tortevia.app;

import java.util.TimerTask;

class OngoingRetryTimerTask extends TimerTask {
    final OngoingRetryClickListener owner;

    OngoingRetryTimerTask(OngoingRetryClickListener owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // Timer thread work is moved to the UI thread before touching views.
        owner.activity.runOnUiThread(new OngoingRetryRunnable(this));
    }
}
