/*
 * Runs on the UI thread to hide the progress indicator that the withdraw tab click showed.
 */
package tortevia.app;

class OtherTabHideRunnable implements Runnable {
final OtherTabTimerTask outer;
OtherTabHideRunnable(OtherTabTimerTask outer) {
this.outer = outer;
}

 @Override
  public void run() {
				outer.outer.activity.showProgress(false, "Loading Transections...");
			}
 
}
