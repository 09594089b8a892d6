/*
 * UI-thread step of the retry chain, reached through owner.owner.activity. It clears the spinner
 * and sends the GET request whose answer goes to the activity's responseCallback.
 */
package tortevia.app;

class OngoingRetryRunnable implements Runnable{

    final OngoingRetryTimerTask owner;

    OngoingRetryRunnable(OngoingRetryTimerTask owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // Here the spinner stops first and the request starts second, the reverse of
        // OngoingRefreshRunnable.
        owner.owner.activity.refreshLayout.setRefreshing(false);
        owner.owner.activity.requestClient.send("GET", "https://www.google.com", "A", owner.owner.activity.responseCallback);
    }
}
