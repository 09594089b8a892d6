/*
 * One-shot value listener, started when a watched child is added. It rebuilds the activity's
 * players list from every child of the snapshot and sorts it by the St Player field. It then binds
 * the list to playerListView through a new StaticePlayerAdapter and hides the loading bar.
 */
package tortevia.app;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class PlayerListLoader implements ValueEventListener {
final StaticeChildListener outer;
PlayerListLoader(StaticeChildListener outer) {
this.outer = outer;
}

   @Override
  public void onDataChange(DataSnapshot _param1) {
		{
		// A fresh list replaces the old one on each read, so entries never pile up across reloads.
		outer.activity.players = new ArrayList<>();
		// A decoding failure is only printed. Children read before it stay in the list, and the
		// sort and binding still run.
		try {
			PlayerListTypeToken _ind = new PlayerListTypeToken(this);
			for (DataSnapshot _data : _param1.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				outer.activity.players.add(_map);
				
				
			}
		}
		catch (Exception _e) {
			_e.printStackTrace();
		}
		ToastHelper.sortByField(outer.activity.players, "St Player", false, true);
		outer.activity.playerListView.setAdapter(new StaticePlayerAdapter(outer.activity, outer.activity.players));
		((BaseAdapter)outer.activity.playerListView.getAdapter()).notifyDataSetChanged();
		outer.activity.loadingBar.setVisibility(View.GONE);
	}
	}
 

  @Override
  public void onCancelled(DatabaseError _param1) {
		// A cancelled read also hides the loading bar, so it does not stay on screen.
		outer.activity.loadingBar.setVisibility(View.GONE);
	}
 
}
