/*
 * Fires on the Timer's thread and posts LoadingHideRunnable to the UI thread, where views may be
 * changed.
 */
package tortevia.app;

import java.util.TimerTask;

class LoadingTimerTask extends TimerTask {
final LoadingTabClickListener outer;
LoadingTimerTask(LoadingTabClickListener outer) {
super();
this.outer = outer;
}

		@Override
		public void run() {
			outer.activity.runOnUiThread( new LoadingHideRunnable(this));
		}
	}
