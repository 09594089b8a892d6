/*
 * A child listener on the reference it is attached to. It reacts only to a child whose key is "Apk
 * Link", and it copies that child's own "Apk Link" field, as a string, into the ReferActivity's
 * shareLink. Added and changed events use the same steps: each reads the child into a map through
 * a type token and ignores children with any other key.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

/**
 * Keeps activity.shareLink in step with the server. The share text reads shareLink, so until this
 * first fires shareLink holds whatever it started with.
 */
class ReferApkLinkListener implements ChildEventListener {
    final ReferActivity activity;

    ReferApkLinkListener(final ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        ReferApkLinkAddedType t = new ReferApkLinkAddedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(t);
        // The child must be an object that carries its own "Apk Link" field. For example, a child
        // Apk Link = {Apk Link: "x"} sets shareLink to "x".
        if (key.equals("Apk Link")) {
            activity.shareLink = hashMap.get("Apk Link").toString();
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        ReferApkLinkChangedType t = new ReferApkLinkChangedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(t);
        // This follows the same rule as onChildAdded, so a server edit replaces the link that the
        // next share click reads.
        if (key.equals("Apk Link")) {
            activity.shareLink = hashMap.get("Apk Link").toString();
        }
    }

    /**
     * Removal leaves shareLink at its last value.
     */
    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        ReferApkLinkRemovedType t = new ReferApkLinkRemovedType(this);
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
