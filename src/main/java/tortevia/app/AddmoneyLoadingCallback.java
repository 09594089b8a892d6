/*
 * Network response callback for the add-money screen that turns off the activity's progress
 * indicator once a request finishes, whatever the outcome; the response strings and map are
 * ignored.
 */
package tortevia.app;

import java.util.HashMap;

class AddmoneyLoadingCallback implements ResponseCallback {

    final AddmoneyActivity activity;

    AddmoneyLoadingCallback(AddmoneyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String str, String str2, HashMap<String, Object> hashMap) {
        // Success and failure both hide the progress indicator.
        activity.showProgress(false, "Loading...");
    }

    @Override
    public void onFailure(String str, String str2) {
        activity.showProgress(false, "Loading...");
    }
}
