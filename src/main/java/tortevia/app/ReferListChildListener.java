/*
 * A child listener whose added and changed events each start a one-time read of the whole of the
 * activity's okRef. Added children go to ReferListValueListener and changed children go to
 * ReferListChangedValueListener, each given the child's map. That read, not the child event
 * itself, is what rebuilds the activity's list and sets whether it or the empty label is shown.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ReferListChildListener implements ChildEventListener {
    final RefferlsAlwaysDevZihadOkActivity activity;

    ReferListChildListener(final RefferlsAlwaysDevZihadOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        // Each new child is read into a map, and the map goes to the read's handler.
        ReferListAddedType t = new ReferListAddedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(t);
        // With 5 existing children, the initial sync starts 5 full reads.
        activity.okRef.addListenerForSingleValueEvent(new ReferListValueListener(this, hashMap));
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
       ReferListChangedType t = new ReferListChangedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(t);
        // A change to any single child rereads all of okRef instead of patching that one entry.
        activity.okRef.addListenerForSingleValueEvent(new ReferListChangedValueListener(this, hashMap));
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        ReferListRemovedType t = new ReferListRemovedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(t);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int code = databaseError.getCode();
        String msg = databaseError.getMessage();
    }

}
