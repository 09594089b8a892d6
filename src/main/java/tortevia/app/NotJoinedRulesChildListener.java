/*
 * Handles child events on a Firebase reference and writes the rule texts of one child into
 * activity.rulesPreferences under the keys Rules_FF, Rules_LUDO and Rules_CS. Added and changed
 * children follow the same path: the snapshot is converted to a map through a GenericTypeIndicator
 * subclass, the key is checked, and then each field that is present is written. Removal, moves and
 * cancellation write nothing, so the last stored text stays readable.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

/**
 * Mirrors the owner's rules node into rulesPreferences so the three rule texts can be read from
 * local storage.
 */
class NotJoinedRulesChildListener implements ChildEventListener {
    final NotJoinedActivity activity;

    NotJoinedRulesChildListener(final NotJoinedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        // The type token lets getValue keep the generic HashMap<String, Object> type, which a
        // plain Class argument cannot express.
        RulesAddedType t = new RulesAddedType(this);
        String key = dataSnapshot.getKey();
        // The value is converted before the key check, so every child is read even when it is then
        // ignored.
        HashMap<String, Object> hashMap = dataSnapshot.getValue(t);
        // Only the child keyed "OWNER_RULES1" is used; every other child under the watched
        // reference is ignored.
        if (key.equals("OWNER_RULES1")) {
            // A missing field leaves the value already stored for it unchanged. Each field is
            // written with its own synchronous commit.
            if (hashMap.containsKey("ff_rules")) {
                // toString stores the value's text form, so a numeric value such as 5 is saved as
                // "5".
                activity.rulesPreferences.edit().putString("Rules_FF", hashMap.get("ff_rules").toString()).commit();
            }
            if (hashMap.containsKey("ludo_rules")) {
                activity.rulesPreferences.edit().putString("Rules_LUDO", hashMap.get("ludo_rules").toString()).commit();
            }
            if (hashMap.containsKey("cs_rules")) {
                activity.rulesPreferences.edit().putString("Rules_CS", hashMap.get("cs_rules").toString()).commit();
            }
        }
    }

    /**
     * Same handling as onChildAdded, so an edit on the server overwrites the stored rule text.
     */
    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        // The value is read through its own type token into the same map shape, and only then is
        // the key checked.
        RulesChangedType t = new RulesChangedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(t);
        if (key.equals("OWNER_RULES1")) {
            if (hashMap.containsKey("ff_rules")) {
                activity.rulesPreferences.edit().putString("Rules_FF", hashMap.get("ff_rules").toString()).commit();
            }
            if (hashMap.containsKey("ludo_rules")) {
                activity.rulesPreferences.edit().putString("Rules_LUDO", hashMap.get("ludo_rules").toString()).commit();
            }
            if (hashMap.containsKey("cs_rules")) {
                activity.rulesPreferences.edit().putString("Rules_CS", hashMap.get("cs_rules").toString()).commit();
            }
        }
    }

    /**
     * Nothing is written here, so stored rules are kept after the child is removed.
     */
    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        // The removed child's key and value are read but not acted on.
        RulesRemovedType t = new RulesRemovedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(t);
    }

    /**
     * A moved child is ignored; child order has no bearing on the three stored texts.
     */
    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // The error code and message are read but neither logged nor shown. A cancelled listener
        // leaves the stored rules as they were.
        int code = databaseError.getCode();
        String msg = databaseError.getMessage();
    }

}
