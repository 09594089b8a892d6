/*
 * Listens for child events and, for added, changed and removed children, reads each child's key
 * and decodes its value into a string-keyed map through the matching type token. Each callback
 * then returns without changing the activity or any other state. Moves do nothing, and a
 * cancellation only reads the error's code and message.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class SnapshotLogListener implements ChildEventListener {
    final ZihadJoinActivity activity;

    SnapshotLogListener(ZihadJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

        SnapshotAddedType updateType = new SnapshotAddedType(this);
        String updateKey = snapshot.getKey();
        HashMap<String, Object> updateDatabase = snapshot.getValue(updateType);

    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

        SnapshotChangedType updateType = new SnapshotChangedType(this);
        String updateKey = snapshot.getKey();
        HashMap<String, Object> updateDatabase = snapshot.getValue(updateType);

    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {

        SnapshotRemovedType updateType = new SnapshotRemovedType(this);
        String updateKey = snapshot.getKey();
        // On removal the snapshot holds the child's last value before it was removed.
        HashMap<String, Object> updateDatabase = snapshot.getValue(updateType);

    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }
}
