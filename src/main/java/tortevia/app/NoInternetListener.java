/*
 * Response callback that ignores success and, on failure, reuses the activity's shared
 * launchIntent to open NoInternetsActivity, keeping any extras already set on it.
 */
package tortevia.app;

import java.util.HashMap;

class NoInternetListener implements ResponseCallback {
    final ZihadmwtchesActivity activity;

    NoInternetListener(ZihadmwtchesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String title, String detail, HashMap<String, Object> data) {

    }

    @Override
    public void onFailure(String title, String detail) {
        this.activity.launchIntent.setClass(this.activity.getApplicationContext(), NoInternetsActivity.class);
        this.activity.startActivity(this.activity.launchIntent);
    }
}
