/*
 * Handles the result of the connectivity retry request: any successful response sends the user on
 * to the home screen, while a failure changes nothing, so the current screen stays up.
 */
package tortevia.app;

import java.util.HashMap;

/**
 * A network request callback for retrying the connection.
 */
class NoInternetRetryCallback implements ResponseCallback {

    final NoInternetsActivity owner;

    
    NoInternetRetryCallback(final NoInternetsActivity owner) {

        this.owner = owner;
    }

    
    @Override
    public void onSuccess(final String tag, final String response, final HashMap<String, Object> headers) {

        NoInternetsActivity activity = this.owner;

        // The activity's shared intent is reused, so any extras already placed on it are carried
        // into the home screen as well.
        activity.emptyIntent.setClass(activity.getApplicationContext(), HomeActivity.class);
        activity.startActivity(activity.emptyIntent);
    }

    
    @Override public void onFailure(final String tag, final String error) {}
}
