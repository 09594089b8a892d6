/*
 * Loads a one-time snapshot of history records into the activity's historyList and counts the
 * finished results among them. It shows the list when the count is at least one, and the
 * empty-state container otherwise. ResultsApiCallback registers it after a successful request, and
 * it works through fields shared on the activity.
 */
package tortevia.app;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ResultsValueListener implements ValueEventListener {
	
	final ResultsApiCallback parent;

	
	ResultsValueListener(ResultsApiCallback parent) {
		this.parent = parent;
	}
	

	@Override
	public void onDataChange(DataSnapshot _param1) {
		parent.activity.historyList = new ArrayList<>();
		// A record that fails to decode ends the loop and is logged; records read before it stay
		// in the list and are still counted below.
		try {
		ValueTypeIndicator _ind = new ValueTypeIndicator(this);
		for (DataSnapshot _data : _param1.getChildren()) {
			HashMap<String, Object> _map = _data.getValue(_ind);
			parent.activity.historyList.add(_map);
		}
		}
		catch (Exception _e) {
		_e.printStackTrace();
		}
		// Both counters live on the activity and outlast each load, so they are reset here;
		// historyIndex moves in step with i and always equals it inside the loop.
		parent.activity.historyIndex = 0;
		parent.activity.resultCount = 0;
		for(int i = 0; i < parent.activity.historyList.size(); i++) {
			// A record counts when Macth equals Result and Category is Classic Match or Free Fire;
			// e.g. three records where only the second passes both tests give resultCount 1.
			if (parent.activity.historyList.get((int)parent.activity.historyIndex).containsKey("Macth")) {
				if (parent.activity.historyList.get((int)parent.activity.historyIndex).get("Macth").toString().equals("Result")) {
					if (parent.activity.historyList.get((int)parent.activity.historyIndex).containsKey("Category")) {
						if (parent.activity.historyList.get((int)parent.activity.historyIndex).get("Category").toString().equals("Classic Match") || parent.activity.historyList.get((int)parent.activity.historyIndex).get("Category").toString().equals("Free Fire")) {
							parent.activity.resultCount++;
						}
					}
				}
			}
			parent.activity.historyIndex++;
		}
		// This runs even after a failed decode, so a load with nothing counted shows the container
		// instead of the list.
		if (1 > parent.activity.resultCount) {
			parent.activity.containerLayout.setVisibility(View.VISIBLE);
			parent.activity.resultsList.setVisibility(View.GONE);
		}
		else {
			parent.activity.resultsList.setVisibility(View.VISIBLE);
			parent.activity.containerLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCancelled(DatabaseError _param1) {
	}
}
