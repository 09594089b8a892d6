/*
 * A child listener that shows the signed-in user's Username in the ReferActivity's selectableText.
 * The added, changed and removed events each read the child into a map through a type token. Each
 * acts only when the child's key equals the current Firebase user's uid, so other users' entries
 * are ignored. The text it writes is what ReferCopyClickListener copies and what
 * ReferShareClickListener appends as the promo code.
 */
package tortevia.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ReferUsernameListener implements ChildEventListener {
    final ReferActivity activity;

    ReferUsernameListener(final ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        ReferUsernameAddedType t = new ReferUsernameAddedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(t);
        // getCurrentUser is read on every event, so a user must be signed in while this listener
        // is attached. For example, a child keyed by that uid with Username "amy" puts "amy" in
        // the field.
        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            activity.selectableText.setText(hashMap.get("Username").toString());
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        ReferUsernameChangedType t = new ReferUsernameChangedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(t);
        // An edit to the user's own Username shows up in the field at once, so a later copy or
        // share uses the new value.
        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            activity.selectableText.setText(hashMap.get("Username").toString());
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        ReferUsernameRemovedType t = new ReferUsernameRemovedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(t);
        // A removal snapshot still holds the deleted child's data, so the field keeps showing the
        // last Username instead of being cleared.
        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            activity.selectableText.setText(hashMap.get("Username").toString());
        }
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
