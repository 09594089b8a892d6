/*
 * Response callback for the auto-add activity that hides its progress display when a request ends,
 * on success or on failure; the response body and headers are not read.
 */
package tortevia.app;

import java.util.HashMap;

class AutoaddLoadingCallback implements ResponseCallback {

    final ShohanAutoaddActivity activity;

    AutoaddLoadingCallback(ShohanAutoaddActivity activity){
        this.activity = activity;
    }


    @Override
    public void onSuccess (
            String url,
            String response,
            HashMap<String, Object> responseHeaders
    ) {

        activity.showProgress(false, "Loading...");

    }


    @Override
    public void onFailure (
            String tag,
            String message
    ) {

        // A failure hides the progress display as well.
        activity.showProgress(false, "Loading...");

    }
}
