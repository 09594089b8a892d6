/*
 * Runs on the UI thread after an OkHttp failure and passes the tag and the IOException's message,
 * which may be null, to the caller's onFailure.
 */
package tortevia.app;

import java.io.IOException;

class FailureRunnable implements Runnable {
	private final ResponseCallback callback;
	private final String tag;
	private final IOException e;
	
	final ApiCallback parent;

	
	FailureRunnable(ApiCallback parent, ResponseCallback callback, String tag, IOException e) {
		this.parent = parent;
		this.callback = callback;
		this.tag = tag;
		this.e = e;
	}
	
	@Override
	public void run() {
		callback.onFailure(tag, e.getMessage());
	}
	
}
