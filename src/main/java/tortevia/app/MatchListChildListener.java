/*
 * Mirrors the match nodes into activity.matchItems and redraws matchList. Added children go to the
 * front, changed ones replace the entry with the same "Macth Key", and removed ones are deleted.
 * Each event sets a new MatchListAdapter; adds and changes then start a one-shot read of
 * freeFireRef that recounts coming matches.
 */
package tortevia.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchListChildListener implements ChildEventListener {
    final ZihadmwtchesActivity activity;

    MatchListChildListener(ZihadmwtchesActivity activity) {
        this.activity = activity;
    }

    public void onChildAdded(DataSnapshot dataSnapshot, String string) {
        GenericTypeIndicator<HashMap<String, Object>> genericTypeIndicator = new MatchListAddedTypeIndicator(this);
        String key = dataSnapshot.getKey();
        HashMap hashMap = dataSnapshot.getValue(genericTypeIndicator);
        // Inserting at 0 puts the newest child on top; children A, B, C delivered on attach end up
        // as C, B, A.
        activity.matchItems.add(0, hashMap);

        activity.matchList.setAdapter(new MatchListAdapter(activity, activity.matchItems));
        ((BaseAdapter) activity.matchList.getAdapter()).notifyDataSetChanged();
        // One full read of freeFireRef runs per added child, so attaching to n existing children
        // starts n reads.
        activity.freeFireRef.addListenerForSingleValueEvent(new ComingMatchesLoadListener(this));
    }

    public void onChildChanged(DataSnapshot dataSnapshot, String string) {
        GenericTypeIndicator<HashMap<String, Object>> genericTypeIndicator = new MatchListChangedTypeIndicator(this);
        String key = dataSnapshot.getKey();
        HashMap hashMap = dataSnapshot.getValue(genericTypeIndicator);
        // replace the entry whose match key matches the changed child
        activity.balance = 0.0;
        for (int i = 0; (long) i < (long) activity.matchItems.size(); i++) {
            if (activity.matchItems.get((int) activity.balance).get("Macth Key").toString().equals(key)) {
                activity.matchItems.remove((int) activity.balance);
                // Removing and then adding at the same index keeps the entry's position; for
                // example, a change to the second of three items stays second.
                activity.matchItems.add((int) activity.balance, hashMap);
            }
            activity.balance++;
        }

        activity.matchList.setAdapter(new MatchListAdapter(activity, activity.matchItems));
        ((BaseAdapter) activity.matchList.getAdapter()).notifyDataSetChanged();
        activity.freeFireRef.addListenerForSingleValueEvent(new ComingMatchesRefreshListener(this));
    }

    public void onChildMoved(DataSnapshot dataSnapshot, String string) {

    }

    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> genericTypeIndicator = new RoomDataTypeIndicator(this);
        String key = dataSnapshot.getKey();
        HashMap hashMap = dataSnapshot.getValue(genericTypeIndicator);
        // Same index walk as onChildChanged, deleting entries whose "Macth Key" equals the removed
        // node's key; no recount read follows a removal.
        activity.balance = 0.0;
        for (int i = 0; (long) i < (long) activity.matchItems.size(); i++) {
            if (activity.matchItems.get((int) activity.balance).get("Macth Key").toString().equals(key)) {
                activity.matchItems.remove((int) activity.balance);
            }
            activity.balance++;
        }

        activity.matchList.setAdapter(new MatchListAdapter(activity, activity.matchItems));
        ((BaseAdapter) activity.matchList.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Code and message are read and dropped, so a cancelled listener leaves the list as last
     * shown.
     */
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }
}
