/*
 * Runs on the UI thread to hide the progress indicator that the add-money tab click showed.
 */
package tortevia.app;

class LoadingHideRunnable implements Runnable {
final LoadingTimerTask outer;
LoadingHideRunnable(LoadingTimerTask outer) {
this.outer = outer;
}

 @Override
  public void run() {
				outer.outer.activity.showProgress(false, "Loading Transections....");
			}
 
}
