/*
 * Finishes a refresh request for the ongoing activity. On success, it stops the spinner and starts
 * a one-time read of the freeFireRef location. On failure, it reports that there is no connection
 * and opens the no-internet screen.
 */
package tortevia.app;

import java.util.HashMap;

class OngoingRefreshCallback implements ResponseCallback {

    final ShohanOngoingActivity activity;

    OngoingRefreshCallback(ShohanOngoingActivity activity){
        this.activity = activity;
    }


    @Override
    public void onSuccess (
        String url,
        String response,
        HashMap<String, Object> responseHeaders
    ) {

        activity.refreshLayout.setRefreshing(false);
        activity.freeFireRef.addListenerForSingleValueEvent(new OngoingMatchCountListener(this));
    }

    @Override
    public void onFailure (
        String tag,
        String message
    ) {

        ToastHelper.showToast(activity.getApplicationContext(), "No internet connection ");

        // callIntent is a shared activity field, so its target class is set again before each
        // launch.
        activity.callIntent.setClass(activity.getApplicationContext(), NoInternetsActivity.class);
        activity.startActivity(activity.callIntent);
        activity.refreshLayout.setRefreshing(true);
    }
}
