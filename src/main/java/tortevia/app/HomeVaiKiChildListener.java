/*
 * A Firebase child listener for HomeActivity. Added and changed children both send the shared
 * contactIntent to VaiKiActivity, while removals, moves and cancellation start nothing. Each
 * handler first reads the child's key and converts its value to a map through its own type
 * indicator subclass, then acts.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Any added or changed child under this reference opens VaiKiActivity; key and value are never
 * checked.
 */
class HomeVaiKiChildListener implements ChildEventListener {
    final HomeActivity activity;

    HomeVaiKiChildListener(final HomeActivity listener) {
        this.activity = listener;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        // getValue returns null for a child with no data; a stored value that is not a map fails
        // conversion with a DatabaseException before startActivity is reached.
        GenericTypeIndicator<HashMap<String,Object>> t = new VaiKiAddedType(this);
        String k = dataSnapshot.getKey();
        HashMap<String,Object> val = dataSnapshot.getValue(t);
        // Runs once per child, so a reference with three children calls startActivity three times
        // when attached.
        activity.contactIntent.setClass(activity.getApplicationContext(), VaiKiActivity.class);
        activity.startActivity(activity.contactIntent);
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        // The same conversion runs here, so a changed child whose value is no longer a map stops
        // before the activity is started.
        GenericTypeIndicator<HashMap<String,Object>> t = new VaiKiChangedType(this);
        String k = dataSnapshot.getKey();
        HashMap<String,Object> val = dataSnapshot.getValue(t);
        // contactIntent is shared, so setClass here overwrites any target another handler set.
        activity.contactIntent.setClass(activity.getApplicationContext(), VaiKiActivity.class);
        activity.startActivity(activity.contactIntent);
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        // On removal the snapshot still holds the child's last stored data.
        GenericTypeIndicator<HashMap<String,Object>> t = new VaiKiRemovedType(this);
        String k = dataSnapshot.getKey();
        // Removal starts nothing.
        HashMap<String,Object> val = dataSnapshot.getValue(t);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // After onCancelled, Firebase detaches this listener, so no further child events arrive;
        // the code and message stay in locals.
        int errorCode = databaseError.getCode();
        String errorMessage = databaseError.getMessage();
    }
}
