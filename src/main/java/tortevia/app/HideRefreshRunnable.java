/*
 * Posted to the UI thread to stop the ongoing activity's pull-to-refresh spinner, reached through
 * its owning task.
 */
package tortevia.app;

class HideRefreshRunnable implements Runnable {

    final HideRefreshTask owner;

    HideRefreshRunnable(HideRefreshTask owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.refreshLayout.setRefreshing(false);
    }
}
