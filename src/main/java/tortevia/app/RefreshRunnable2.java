package tortevia.app;

class RefreshRunnable2 implements Runnable {

    final OngoingRefreshTimerTask task;


    RefreshRunnable2(OngoingRefreshTimerTask task){
        this.task = task;
    }

    @Override
    public void run() {

        // The request is started and the spinner is hidden at once, before any response arrives.
        task.owner.activity.requestClient.send("GET", "https://www.google.com", "A", task.owner.activity.responseCallback);
        task.owner.activity.refreshLayout.setRefreshing(false);
    }
}
