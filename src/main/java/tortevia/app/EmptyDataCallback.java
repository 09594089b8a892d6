/*
 * Implements ResponseCallback for the signup screen. Success receives a tag, body and headers,
 * failure receives a tag and message, and neither changes any state.
 */
package tortevia.app;

import java.util.HashMap;

/** Callback that ignores both results. */
class EmptyDataCallback implements ResponseCallback {
    final SignupActivity activity;
    EmptyDataCallback(SignupActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String _tag, String _responseBody, HashMap<String, Object> _headers) {
        // Response ignored.
    }
    @Override
    public void onFailure(String _tag, String _errorMessage) {
        // Errors ignored.
    }
}
