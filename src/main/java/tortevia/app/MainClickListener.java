/*
 * Click handler tied to MainActivity. Its onClick changes neither the view nor the activity.
 */
package tortevia.app;

import android.view.View;

class MainClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	MainClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(final View _view) {
		
	}
}
