package tortevia.app;

import android.view.View;

class JoinedItemClickListener2 implements View.OnClickListener {
	final JoinedAdapter adapter;
	JoinedItemClickListener2(JoinedAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(final View _view) {
		
	}
}
