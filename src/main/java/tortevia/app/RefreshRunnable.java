/*
 * On the UI thread, hides the spinner and sends a GET tagged A to a fixed address, with the result
 * going to the activity's responseCallback.
 */
package tortevia.app;

class RefreshRunnable implements Runnable {
	
	final RefreshTimerTask parent;

	
	RefreshRunnable(RefreshTimerTask parent) {
		this.parent = parent;
	}
	

	@Override
	public void run() {
		parent.parent.activity.refreshLayout.setRefreshing(false);
		parent.parent.activity.httpClient.send("GET", "https://www.google.com", "A", parent.parent.activity.responseCallback);
	}
}
