/*
 * Receives child events for a database location held by HomeActivity. Each added, changed or
 * removed event decodes the child into a HashMap through its own type indicator and reads the key.
 * Both values stay local to the callback, so no activity state changes, and moves and
 * cancellations have no effect.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlainChildListener implements ChildEventListener {
    final HomeActivity activity;

    PlainChildListener(final HomeActivity activity) { this.activity = activity; }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        // Each event kind builds its own indicator instance, but all three capture the same
        // HashMap<String, Object> type.
        GenericTypeIndicator<HashMap<String,Object>> t = new PlainAddedType(this);
        String k = dataSnapshot.getKey();
        // Firebase getValue throws a DatabaseException if the child's data cannot be mapped to
        // this map type.
        HashMap<String,Object> val = dataSnapshot.getValue(t);
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        GenericTypeIndicator<HashMap<String,Object>> t = new PlainChangedType(this);
        String k = dataSnapshot.getKey();
        HashMap<String,Object> val = dataSnapshot.getValue(t);
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String,Object>> t = new PlainRemovedType(this);
        String k = dataSnapshot.getKey();
        HashMap<String,Object> val = dataSnapshot.getValue(t);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int errorCode = databaseError.getCode();
        String errorMessage = databaseError.getMessage();
    }
}
