/*
 * Watches a database location's children and keeps HomeActivity.contactText equal to the "code"
 * field of one child with a fixed key. Added, changed and removed events decode the child as a
 * HashMap through their own type indicator and apply the same key test. Children with other keys
 * are ignored, and moves change nothing.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CodeChildListener implements ChildEventListener {
    final HomeActivity activity;

    CodeChildListener(final HomeActivity listener) {
        this.activity = listener;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        GenericTypeIndicator<HashMap<String,Object>> t = new CodeAddedType(this);
        String key = dataSnapshot.getKey();
        // The value is decoded before the key is tested, so every child is decoded even when it is
        // then ignored.
        HashMap<String,Object> val = dataSnapshot.getValue(t);
        if (key.equals("fuck_you")) {
            activity.contactText = val.get("code").toString();
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        GenericTypeIndicator<HashMap<String,Object>> t = new CodeChangedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String,Object> val = dataSnapshot.getValue(t);
        if (key.equals("fuck_you")) {
            activity.contactText = val.get("code").toString();
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String,Object>> t = new CodeRemovedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String,Object> val = dataSnapshot.getValue(t);
        // On removal the snapshot still carries the removed child's data, so contactText takes
        // that last code and is not cleared.
        if (key.equals("fuck_you")) {
            activity.contactText = val.get("code").toString();
        }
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
