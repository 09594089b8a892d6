/*
 * Watches a Firebase reference for JoinedActivity and answers each add, change or removal by
 * reading activity.joiningRef once. Each kind of event uses its own single-value listener:
 * MatchListValueListener, MatchListChangedListener or MatchListRemovedListener. The child snapshot
 * is first converted to a map with a per-event type indicator, but that value is never handed to
 * the reload. Moves and cancellation queue nothing.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

/**
 * Every add, change or removal under the watched reference triggers a full one-shot reload of
 * joiningRef.
 */
class JoinedListChildListener implements ChildEventListener {

    final JoinedActivity activity;

    JoinedListChildListener(JoinedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        JoinedListAddedTypeIndicator _ind = new JoinedListAddedTypeIndicator(this);
        String _childKey = snapshot.getKey();
        // onChildAdded fires once for every child already present when the listener attaches, so a
        // reference holding five children queues five full reads of joiningRef.
        final HashMap<String, Object> _childValue = snapshot.getValue(_ind);

        // Reload the whole list from the joining reference
        activity.joiningRef.addListenerForSingleValueEvent(new MatchListValueListener(this));
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        JoinedListChangedTypeIndicator _ind = new JoinedListChangedTypeIndicator(this);
        String _childKey = snapshot.getKey();
        final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
        // Each event queues its own single-value read, so a burst of changes rebuilds the list
        // once per event.
        activity.joiningRef.addListenerForSingleValueEvent(new MatchListChangedListener(this));
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        JoinedListRemovedTypeIndicator _ind = new JoinedListRemovedTypeIndicator(this);
        String _childKey = snapshot.getKey();
        // The removed child's last stored value is still present in this snapshot.
        final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
        // Removals reload the same way, so the list reflects joiningRef, not this removed child.
        activity.joiningRef.addListenerForSingleValueEvent(new MatchListRemovedListener(this));
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Once cancelled, Firebase detaches this listener, so later changes under the reference
        // stop reloading the list; the error is only copied into locals.
        final int _errorCode = error.getCode();
        final String _errorMessage = error.getMessage();

    }
}
