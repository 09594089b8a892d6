/*
 * On the UI thread, hides the spinner and sends the same GET tagged A as a refresh, reporting to
 * the activity's responseCallback.
 */
package tortevia.app;

class RetryRunnable implements Runnable {
	
	final RetryTimerTask parent;

	
	RetryRunnable(RetryTimerTask parent) {
		this.parent = parent;
	}
	

	@Override
	public void run() {
		parent.parent.activity.refreshLayout.setRefreshing(false);
		parent.parent.activity.httpClient.send("GET", "https://www.google.com", "A", parent.parent.activity.responseCallback);
	}
}
