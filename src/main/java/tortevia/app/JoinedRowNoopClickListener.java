/*
 * A click listener for a JoinedAdapter row whose empty body gives a tap no effect.
 */
package tortevia.app;

import android.view.View;

class JoinedRowNoopClickListener implements View.OnClickListener {
	final JoinedAdapter adapter;
	JoinedRowNoopClickListener(JoinedAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(final View _view) {
		
	}
}
