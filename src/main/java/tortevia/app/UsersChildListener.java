/*
 * Child-event listener the signup screen attaches to a users node. Each added, changed or removed
 * event takes the child's key and converts its value to a map, using a separate type token that
 * keeps a reference back to this listener. Moves are ignored. Cancellation reads the error code
 * and message.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/** Child listener that only reads the changed data. */
class UsersChildListener implements ChildEventListener {
    final SignupActivity activity;
    UsersChildListener(SignupActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
        final GenericTypeIndicator<HashMap<String, Object>> _ind = new UsersChildAddedType(this);
        final String _childKey = _snapshot.getKey();
// getValue returns null for a child with no data, so any code added that reads _map has to allow
// for null.
final HashMap<String, Object> _map = _snapshot.getValue(_ind);
    }
    @Override
    public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
        final GenericTypeIndicator<HashMap<String, Object>> _ind = new UsersChildChangedType(this);
        final String _childKey = _snapshot.getKey();
final HashMap<String, Object> _map = _snapshot.getValue(_ind);
    }
    @Override
    public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
        // Unused: required by ChildEventListener interface.
    }
    @Override
    public void onChildRemoved(DataSnapshot _snapshot) {
        // The removal snapshot still holds the deleted child's last data, which is what gets
        // converted here.
        final GenericTypeIndicator<HashMap<String, Object>> _ind = new UsersChildRemovedType(this);
        final String _childKey = _snapshot.getKey();
final HashMap<String, Object> _map = _snapshot.getValue(_ind);
    }
    @Override
    public void onCancelled(DatabaseError _error) {
        // Runs once the listener is cancelled, for example by a rules denial, and no more child
        // events follow.
        final int _errorCode = _error.getCode();
        final String _errorMessage = _error.getMessage();
    }
}
