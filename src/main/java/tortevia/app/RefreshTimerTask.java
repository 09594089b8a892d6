/*
 * Runs on the Timer's background thread, so it only posts a RefreshRunnable to the UI thread,
 * where views may be changed.
 */
package tortevia.app;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
	
	final RefreshListener parent;

	
	RefreshTimerTask(RefreshListener parent) {
		this.parent = parent;
	}
	

	@Override
	public void run() {
		parent.activity.runOnUiThread(new RefreshRunnable(this));
	}
}
