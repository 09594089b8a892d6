/*
 * Receives Firebase Realtime Database child events for AddmoneyActivity. Added, changed and
 * removed children each yield their key and a HashMap<String, Object> value, converted through a
 * GenericTypeIndicator subclass of their own that receives this listener. Moved children are not
 * read at all, and a cancelled listen only reads the error's code and message.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * ChildEventListener whose callbacks read the snapshot but do nothing with it.
 */
class AddmoneyRequestListener implements ChildEventListener {
    final AddmoneyActivity activity;

    AddmoneyRequestListener(AddmoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // A subclass is needed because Firebase reads the HashMap<String, Object> type from the
        // declared supertype, which erasure would otherwise lose.
        GenericTypeIndicator<HashMap<String, Object>> genericTypeIndicator =
                new AddmoneyRequestAddedType(this);
        // The key is the child's own name under its parent location, independent of what the child
        // holds.
        String key = snapshot.getKey();
        // A child whose stored value is not a map cannot convert to HashMap<String, Object>, so
        // getValue throws inside this callback.
        HashMap<String, Object> value = snapshot.getValue(genericTypeIndicator);
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        // Each callback builds its own indicator; all three describe the same map type.
        GenericTypeIndicator<HashMap<String, Object>> genericTypeIndicator =
                new AddmoneyRequestChangedType(this);
        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(genericTypeIndicator);
    }

    /**
     * Moves are ignored; no snapshot is read.
     */
    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> genericTypeIndicator =
                new AddmoneyRequestRemovedType(this);
        String key = snapshot.getKey();
        // A removed child's snapshot still carries the data it held just before removal, so it
        // converts the same way as added and changed children.
        HashMap<String, Object> value = snapshot.getValue(genericTypeIndicator);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int code = databaseError.getCode();
        String message = databaseError.getMessage();
    }
}
