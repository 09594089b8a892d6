/*
 * On a full snapshot of the matches, replaces the joined screen's item list with one map per child
 * and installs a new adapter over it on the list view. The activity is reached through the owning
 * child listener.
 */
package tortevia.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class MatchListRemovedListener implements ValueEventListener {

    final JoinedListChildListener listener;

    MatchListRemovedListener(JoinedListChildListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Assigning a new list first means removed matches cannot linger; with no children the
        // view ends up empty.
        listener.activity.itemList = new ArrayList<>();
        try {
            JoinedListRemovedReloadTypeIndicator _ind = new JoinedListRemovedReloadTypeIndicator(this);
            for (DataSnapshot _data : snapshot.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(_ind);
                listener.activity.itemList.add(_map);
            }
        } catch (Exception _e) {
            // Decoding stops at the first failing child, but the partial list is still handed to
            // the adapter below.
            _e.printStackTrace();
        }

        listener.activity.rulesList.setAdapter(new JoinedAdapter(listener.activity, listener.activity.itemList));
        ((BaseAdapter) listener.activity.rulesList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onCancelled(DatabaseError _databaseError) {
    }
}
