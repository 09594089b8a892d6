/*
 * A TimerTask whose only work is to hand a JoinSuccessRunnable to ZihadJoinActivity's UI thread.
 * It keeps no state besides the activity.
 */
package tortevia.app;

import java.util.TimerTask;

/**
 * Runs two seconds after a join. Timer threads cannot touch views, so the work is posted to the UI
 * thread.
 */
class JoinTimerTask extends TimerTask {
    final ZihadJoinActivity activity;

    JoinTimerTask(ZihadJoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new JoinSuccessRunnable(this));
    }
}
