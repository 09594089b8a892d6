/*
 * Long-click handler that does nothing and returns true, marking the long press consumed so the
 * view's default long-press handling is skipped.
 */
package tortevia.app;

import android.view.View;

class AutoaddmoneyLongClickListener implements View.OnLongClickListener{
	
	final AutoaddmoneyActivity activity;
	
	AutoaddmoneyLongClickListener(final AutoaddmoneyActivity activity){
		this.activity = activity;
	}
	
	@Override
	public boolean onLongClick(View _view) {
		
		return true;
	}
	
}
