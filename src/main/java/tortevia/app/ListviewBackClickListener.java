/*
 * Click handler that routes a click to ListviewActivity's own back handling.
 */
package tortevia.app;

import android.view.View;

class ListviewBackClickListener implements View.OnClickListener {
	final ListviewActivity activity;
	
	ListviewBackClickListener(ListviewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(final View _view) {
		activity.onBackPressed();
	}
}
