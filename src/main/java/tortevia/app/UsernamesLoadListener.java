/*
 * Value listener created by the referral text watcher. On each load of the users node it rebuilds
 * the activity's userList from every child. If the referral field is not empty, it then walks the
 * list from the end, removes users whose username does not contain the typed text, and writes each
 * matching user's uid into statusText.
 */
package tortevia.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/** Loads the users and keeps those whose username matches the promo field. */
class UsernamesLoadListener implements ValueEventListener {
    final SignupReferralTextWatcher parent;
    UsernamesLoadListener(SignupReferralTextWatcher parent) {
        this.parent = parent;
    }
    @Override
    public void onDataChange(DataSnapshot _dataSnapshot) {
        // A new list replaces the old one on every load, so removals from an earlier load do not
        // carry over.
        parent.activity.userList = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> t = new UsersTypeIndicator(this);
            // If one child fails to convert, the exception ends the loop, and the list keeps only
            // the users read before it.
            for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(t);
                parent.activity.userList.add(_map);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        if (parent.activity.referralEdit.getText().toString().length() > 0) {
            // Walking backwards lets remove(index) run without shifting entries not yet visited. A
            // list of size 3 is visited at 2, 1 and 0.
            parent.activity.currentIndex = parent.activity.userList.size() - 1;
            parent.activity.listSize = parent.activity.userList.size();
            for (int _repeat = 0; _repeat < (int) (parent.activity.listSize); _repeat++) {
                // The match is a case-insensitive substring test, so "an" matches "Dan". A user
                // with no Username entry throws NullPointerException here. With several matches,
                // statusText ends up showing the one nearest the front, since it is visited last.
                if (parent.activity.userList.get((int) (parent.activity.currentIndex)).get("Username").toString().toLowerCase().contains(parent.activity.referralEdit.getText().toString().toLowerCase())) {
                    parent.activity.statusText.setText(parent.activity.userList.get((int) (parent.activity.currentIndex)).get("Uid").toString());
                } else {
                    parent.activity.userList.remove((int) (parent.activity.currentIndex));
                }
                parent.activity.currentIndex = parent.activity.currentIndex - 1;
            }
        }
    }
    @Override
    public void onCancelled(DatabaseError _databaseError) {
        // Unused: required by ValueEventListener interface.
    }
}
