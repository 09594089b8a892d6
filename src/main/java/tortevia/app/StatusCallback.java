package tortevia.app;

/**
 * Outcome of an access-token request: the server's answer or the error text.
 */
public interface StatusCallback {
    void onAccepted(String body);
    void onRejected(String error);
}
