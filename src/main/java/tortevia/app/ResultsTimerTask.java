/*
 * Posts a StopRefreshRunnable to the UI thread, because the spinner cannot be changed from the
 * Timer thread.
 */
package tortevia.app;

import java.util.TimerTask;

class ResultsTimerTask extends TimerTask {
	
	
	
	final ResultsActivity activity;

	
	ResultsTimerTask (ResultsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.runOnUiThread(new StopRefreshRunnable(this));
	}
}
