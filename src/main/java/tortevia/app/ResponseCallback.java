/*
 * Receives each request's outcome with its tag: the trimmed body text and headers, or an error
 * message.
 */
package tortevia.app;

import java.util.HashMap;

public interface ResponseCallback {
    void onSuccess(String tag, String response, HashMap<String, Object> headers);

    void onFailure(String tag, String exceptionMsg);
}
