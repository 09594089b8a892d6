/*
 * Receives the outcome of the results screen's requests. On success it stops the spinner and loads
 * the results once through ResultsValueListener. On failure it shows a toast, opens
 * NoInternetsActivity, leaves the spinner on and hides both the list and the empty-state
 * container.
 */
package tortevia.app;

import android.view.View;

import java.util.HashMap;

class ResultsApiCallback implements ResponseCallback {
	
	final ResultsActivity activity;

	
	ResultsApiCallback(ResultsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
		activity.refreshLayout.setRefreshing(false);
		activity.freeFireRef.addListenerForSingleValueEvent(new ResultsValueListener(this));
	}

	@Override
	public void onFailure(String tag, String error) {
		ToastHelper.showToast(activity.getApplicationContext(), "No internet connection ");
		activity.mainIntent.setClass(activity.getApplicationContext(), NoInternetsActivity.class);
		activity.startActivity(activity.mainIntent);
		activity.refreshLayout.setRefreshing(true);
		activity.resultsList.setVisibility(View.GONE);
		activity.containerLayout.setVisibility(View.GONE);
	}
}
