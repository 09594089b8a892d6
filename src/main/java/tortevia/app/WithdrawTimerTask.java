/*
 * Runs on the java.util.Timer background thread once the confirm listener's delay has passed, and
 * hands its work to the UI thread, where views may be changed.
 */
package tortevia.app;

import java.util.TimerTask;

class WithdrawTimerTask extends TimerTask {
    final WithdrawConfirmListener confirmListener;
    WithdrawTimerTask(WithdrawConfirmListener listener) {
        super();
        confirmListener=listener;
    }
    @Override
    public void run() {
        // Show the thank-you dialog on the UI thread
        confirmListener.withdrawListener.withdrawActivity.runOnUiThread(new ThankYouDialogRunnable(WithdrawTimerTask.this));
    }
}
