package tortevia.app;

import java.util.TimerTask;

class RetryTimerTask2 extends TimerTask {
    final RetryClickListener2 owner;

    RetryTimerTask2(RetryClickListener2 owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // Timer thread work is moved to the UI thread before touching views.
        owner.activity.runOnUiThread(new RetryRunnable2(this));
    }
}
