/*
 * ResponseCallback bound to WebPayActivity; it receives a status message and transaction id on
 * success or failure, plus a response map on success.
 */
package tortevia.app;

import java.util.HashMap;

class WebPayCallback implements ResponseCallback {
    final WebPayActivity webPayActivity;
    WebPayCallback(WebPayActivity activity) {
        webPayActivity=activity;
    }
    @Override
    public void onSuccess(String statusMessage, String transactionId, HashMap<String, Object> response) {
    }

    @Override
    public void onFailure(String statusMessage, String transactionId) {
    }
}
