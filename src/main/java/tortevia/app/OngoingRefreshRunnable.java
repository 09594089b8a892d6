/*
 * UI-thread step of the refresh chain, reached through task.owner.activity. It sends a GET request
 * through requestClient, passing the activity's responseCallback, and hides the spinner.
 */
package tortevia.app;

class OngoingRefreshRunnable implements Runnable {

    final OngoingRefreshTimerTask task;


    OngoingRefreshRunnable(OngoingRefreshTimerTask task){
        this.task = task;
    }

    @Override
    public void run() {

        // The request is started and the spinner is hidden at once, before any response arrives.
        task.owner.activity.requestClient.send("GET", "https://www.google.com", "A", task.owner.activity.responseCallback);
        task.owner.activity.refreshLayout.setRefreshing(false);
    }
}
