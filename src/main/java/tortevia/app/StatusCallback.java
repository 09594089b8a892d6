package tortevia.app;

/**
 * Reports one of two outcomes, each carrying its own status string.
 */
public interface StatusCallback {
    void onAccepted(String paidStatus);
    void onRejected(String waitStatus);
}
