package tortevia.app;

import java.util.TimerTask;

class RefreshTimerTask2 extends TimerTask {

    final RefreshListener2 owner;

    RefreshTimerTask2(RefreshListener2 owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer thread, so view work is posted to the UI thread.
        owner.activity.runOnUiThread(new RefreshRunnable2(this));
    }
}
