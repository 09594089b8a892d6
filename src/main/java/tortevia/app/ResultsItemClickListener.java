/*
 * Item click handler for a list in ResultsActivity. Its body is empty, so tapping a row has no
 * effect.
 */
package tortevia.app;

import android.view.View;
import android.widget.AdapterView;

class ResultsItemClickListener implements AdapterView.OnItemClickListener {
	
	final ResultsActivity activity;

	
	ResultsItemClickListener(ResultsActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
	}
}
