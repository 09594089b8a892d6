/*
 * Consumes long presses on its view by returning true, so no further long-click handling runs.
 */
package tortevia.app;

import android.view.View;

class LongClickListener implements View.OnLongClickListener {
	
	final AddmoneyActivity activity;

	
	LongClickListener(AddmoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View _view) {
		return true;
	}
}
