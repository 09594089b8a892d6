/*
 * Hands OkHttp's background-thread callbacks to the caller's ResponseCallback by posting a
 * runnable to the UI thread of the activity held in the RequestParams. Failures go through
 * FailureRunnable, responses through ResponseRunnable.
 */
package tortevia.app;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ApiCallback implements Callback {
	
	private final RequestParams request;
	private final ResponseCallback callback;
	private final String tag;
	
	final ApiClient client;

	
	ApiCallback(ApiClient client, RequestParams request, ResponseCallback responseCallback, String tag) {
		this.client = client;
		this.request = request;
		this.callback = responseCallback;
		this.tag = tag;
	}
	
	@Override
	public void onFailure(Call call, final IOException e) {
		request.getActivity().runOnUiThread(new FailureRunnable(this, callback, tag, e));
	}

	@Override
	public void onResponse(Call call, final Response response) throws IOException {
		final String res;
		{
			// string() blocks and consumes the body, so it is read here on the OkHttp thread and
			// only the finished text crosses to the UI thread.
			res = response.body().string().trim();
		}
		request.getActivity().runOnUiThread(new ResponseRunnable(this, response, callback, tag, res));
	}
}
