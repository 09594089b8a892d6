/*
 * Back-button handler that calls the activity's onBackPressed, giving the on-screen button the
 * same effect as the system back key.
 */
package tortevia.app;

import android.view.View;

class AutoaddmoneyBackClickListener implements View.OnClickListener{
	
	final AutoaddmoneyActivity activity;
	
	AutoaddmoneyBackClickListener(final AutoaddmoneyActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity.onBackPressed();
	}
	
}
