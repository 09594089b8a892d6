package tortevia.app;

class RetryRunnable2 implements Runnable{

    final OngoingRetryTimerTask owner;

    RetryRunnable2(OngoingRetryTimerTask owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // Here the spinner stops first and the request starts second, the reverse of
        // RefreshRunnable2.
        owner.owner.activity.refreshLayout.setRefreshing(false);
        owner.owner.activity.requestClient.send("GET", "https://www.google.com", "A", owner.owner.activity.responseCallback);
    }
}
