/*
 * Fires on the Timer's thread and posts OtherTabHideRunnable to the UI thread, where views may be
 * changed.
 */
package tortevia.app;

import java.util.TimerTask;

class OtherTabTimerTask extends TimerTask {
final OtherTabClickListener outer;
OtherTabTimerTask(OtherTabClickListener outer) {
super();
this.outer = outer;
}

		@Override
		public void run() {
			outer.activity.runOnUiThread( new OtherTabHideRunnable(this));
		}
	}
