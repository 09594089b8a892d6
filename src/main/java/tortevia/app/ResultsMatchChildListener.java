/*
 * Keeps ResultsActivity's itemList in step with a Firebase child list: additions go to the front,
 * changes replace the matching entry in place, and removals drop it. Entries are matched by
 * comparing their Macth Key field with the snapshot key. After every event a new
 * ResultsListAdapter over the same itemList is set on resultsList.
 */
package tortevia.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ResultsMatchChildListener implements ChildEventListener {
    final ResultsActivity activity;

    ResultsMatchChildListener(ResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        GenericTypeIndicator<HashMap<String, Object>> t = new AddedMatchType(this);
        String matchKey = dataSnapshot.getKey();
        HashMap<String, Object> match = dataSnapshot.getValue(t);
        // Inserting at index 0 keeps the newest child at the top of the list.
        activity.itemList.add(0, match);
        activity.resultsList
                .setAdapter(new ResultsListAdapter(activity, activity.itemList));
        ((BaseAdapter) activity.resultsList.getAdapter())
                .notifyDataSetChanged();
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        GenericTypeIndicator<HashMap<String, Object>> t = new ChangedMatchType(this);
        String matchKey = dataSnapshot.getKey();
        HashMap<String, Object> match = dataSnapshot.getValue(t);

        // itemIndex is a double field on the activity. It is reset before each walk, advanced in
        // step with i, and cast to int for every list access.
        activity.itemIndex = (double) 0;

        for (int i = 0; i < activity.itemList.size(); i++) {
            if (activity.itemList.get((int) (activity.itemIndex)).get("Macth Key").toString().equals(matchKey)) {
                activity.itemList.remove((int) (activity.itemIndex));
                // Removing and then adding at the same index keeps the position: with keys A, B,
                // C, a change to B leaves A, B', C.
                activity.itemList.add((int) (activity.itemIndex), match);
            }
            activity.itemIndex++;
        }
        activity.resultsList
                .setAdapter(new ResultsListAdapter(activity, activity.itemList));
        ((BaseAdapter) activity.resultsList.getAdapter())
                .notifyDataSetChanged();
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> t = new RemovedMatchType(this);
        String matchKey = dataSnapshot.getKey();
        HashMap<String, Object> match = dataSnapshot.getValue(t);

        activity.itemIndex = (double) 0;

        for (int i = 0; i < activity.itemList.size(); i++) {
            if (activity.itemList.get((int) (activity.itemIndex)).get("Macth Key").toString().equals(matchKey)) {
                // With keys A, B, C, removing B drops index 1 and leaves A, C; the walk then stops
                // because i reaches the new size of 2.
                activity.itemList.remove((int) (activity.itemIndex));
            }
            activity.itemIndex++;
        }
        activity.resultsList
                .setAdapter(new ResultsListAdapter(activity, activity.itemList));
        ((BaseAdapter) activity.resultsList.getAdapter())
                .notifyDataSetChanged();
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int code = databaseError.getCode();
        String message = databaseError.getMessage();

    }
}
