/*
 * Runs on the UI thread with a body already read on the network thread. It turns the response
 * headers into a map and passes the tag, body and headers to onSuccess, whatever the HTTP status
 * code.
 */
package tortevia.app;

import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;

class ResponseRunnable implements Runnable {
	private final Response response;
	private final ResponseCallback callback;
	private final String tag;
	private final String res;
	
	final ApiCallback parent;

	
	ResponseRunnable(ApiCallback parent, Response response, ResponseCallback callback, String tag, String res) {
		this.parent = parent;
		this.response = response;
		this.callback = callback;
		this.tag = tag;
		this.res = res;
	}
	
	@Override
	public void run() {
		Headers responseHeaders = response.headers();
		HashMap<String, Object> mHeaders = new HashMap<String, Object>();
		{
			for (String responseHeader : responseHeaders.names()) {
				// Headers.get returns the last value of a repeated header name, so only that value
				// is kept; a null falls back to the text null.
				mHeaders.put(responseHeader, responseHeaders.get(responseHeader) != null ? responseHeaders.get(responseHeader) : "null");
			}
		}
		callback.onSuccess(tag, res, mHeaders);
	}
}
