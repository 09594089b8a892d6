/*
 * Receives the result of RemoteRequestLauncher.startRequest, possibly on a background thread.
 */
package tortevia.app;

/**
 * Outcome of an FCM send: the server's answer or the error text.
 */
public interface ResultCallback {
    void onSuccess(String result);

    void onFailure(String error);
}
