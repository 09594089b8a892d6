/*
 * A child listener that loads the signed-in user's record into RefferlsAlwaysDevZihadOkActivity:
 * Username goes into currentUsername, and Balance and Earning go into the balance and earning
 * doubles. Added and changed children are handled the same way, and only when the child's key
 * equals the current Firebase uid. ReferListValueListener and ReferListChangedValueListener
 * compare each entry's Uid with currentUsername, so this listener has to fill that field before
 * their reads finish.
 */
package tortevia.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class RefferUsernameListener implements ChildEventListener {
    final RefferlsAlwaysDevZihadOkActivity activity;

    RefferUsernameListener(final RefferlsAlwaysDevZihadOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        RefferUsernameAddedType t = new RefferUsernameAddedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(t);
        // Records of other users are skipped. A user must be signed in, because getCurrentUser is
        // read on each event.
        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            activity.currentUsername = hashMap.get("Username").toString();
            // Balance and Earning are parsed from their string form, so a stored 12.5 or "12.5"
            // both give 12.5. A value that is not numeric throws NumberFormatException.
            activity.balance = Double.parseDouble(hashMap.get("Balance").toString());
            activity.earning = Double.parseDouble(hashMap.get("Earning").toString());
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        RefferUsernameChangedType t = new RefferUsernameChangedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(t);
        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            // A server edit to the user's record overwrites all three fields together, from the
            // same snapshot.
            activity.currentUsername = hashMap.get("Username").toString();
            activity.balance = Double.parseDouble(hashMap.get("Balance").toString());
            activity.earning = Double.parseDouble(hashMap.get("Earning").toString());
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        // On removal the child is read, but currentUsername, balance and earning keep their last
        // values.
        RefferUsernameRemovedType t = new RefferUsernameRemovedType(this);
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
