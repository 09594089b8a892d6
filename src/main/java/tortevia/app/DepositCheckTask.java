/*
 * Timer task that, when it fires on the timer thread, hands PaymentSuccessTask to the activity's
 * UI thread, where views may be touched.
 */
package tortevia.app;

import java.util.TimerTask;

class DepositCheckTask extends TimerTask {
    final DepositConfirmListener parent;

    DepositCheckTask(DepositConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // The activity is reached through DepositConfirmListener, then DepositSubmitListener.
        parent.parent.activity.runOnUiThread(new PaymentSuccessTask(this));

    }
}
