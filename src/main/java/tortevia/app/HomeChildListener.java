package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Copies the two contact links from added children into the activity; change and removal events are
 * decoded and dropped.
 */
class HomeChildListener implements ChildEventListener {
    final HomeActivity activity;

    HomeChildListener(final HomeActivity activity) { this.activity = activity; }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        GenericTypeIndicator<HashMap<String,Object>> t = new HomeContactAddedType(this);
        String k = dataSnapshot.getKey();
        // No key check here, so every added child overwrites tgLink and wpLink and the last
        // one delivered wins.
        HashMap<String,Object> val = dataSnapshot.getValue(t);
        // Each child must hold both "tg" and "wp"; a missing one yields null and toString throws.
        activity.tgLink = val.get("tg").toString();
        activity.wpLink = val.get("wp").toString();
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        GenericTypeIndicator<HashMap<String,Object>> t = new HomeContactChangedType(this);
        String k = dataSnapshot.getKey();
        HashMap<String,Object> val = dataSnapshot.getValue(t);
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String,Object>> t = new HomeContactRemovedType(this);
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
