/*
 * Runs on the Timer's background thread and posts a SuccessDialogTask to the activity's UI thread,
 * reached through owner.outer, because views may only be touched there.
 */
package tortevia.app;

import java.util.TimerTask;

class UiThreadTimerTask extends TimerTask{
			final AddMoneyConfirmListener owner;

			UiThreadTimerTask(AddMoneyConfirmListener owner){
				super();
				this.owner = owner;
			}

			@Override
			public void run() {
				owner.outer.activity.runOnUiThread(new SuccessDialogTask(this));
			}
		}
