/*
 * Runs on the Timer thread and only posts RetryRunnable to the UI thread, where its view changes
 * are allowed.
 */
package tortevia.app;

import java.util.TimerTask;

class RetryTimerTask extends TimerTask {
	
	final RetryClickListener parent;

	
	RetryTimerTask(RetryClickListener parent) {
		this.parent = parent;
	}
	

	@Override
	public void run() {
		parent.activity.runOnUiThread(new RetryRunnable(this));
	}
}
