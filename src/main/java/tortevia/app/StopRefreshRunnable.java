/*
 * Hides the activity's refresh spinner; ResultsTimerTask runs it on the UI thread.
 */
package tortevia.app;

class StopRefreshRunnable implements Runnable {
	
	final ResultsTimerTask parent;

	
	StopRefreshRunnable(ResultsTimerTask parent) {
		this.parent = parent;
	}
	

	@Override
	public void run() {
		parent.activity.refreshLayout.setRefreshing(false);
	}
}
