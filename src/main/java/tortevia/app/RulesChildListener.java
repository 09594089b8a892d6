/*
 * Listens to the rules children in the realtime database and copies the "ff_rules", "ludo_rules"
 * and "cs_rules" texts of the "ADMIN_RULES1" child into the activity's rules preferences under
 * "Nexa_FF", "Nexa_LUDO" and "Nexa_CS". Only the add event writes anything; the change, remove and
 * cancel callbacks decode or read their input and stop.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class RulesChildListener implements ChildEventListener {

    final JoinedActivity activity;

    RulesChildListener(JoinedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        JoinedRulesAddedTypeIndicator _ind = new JoinedRulesAddedTypeIndicator(this);
        String _childKey = snapshot.getKey();
        final HashMap<String, Object> _childValue = snapshot.getValue(_ind);

        // Cache the rules texts locally
        if (_childKey.equals("ADMIN_RULES1")) {
            // Each field is stored only when present, so a missing field leaves any earlier stored
            // text as it was.
            if (_childValue.containsKey("ff_rules")) {
                // commit() writes to storage synchronously on the calling thread, and each present
                // field is written in its own edit.
                activity.rulesPrefs.edit().putString("Nexa_FF", _childValue.get("ff_rules").toString()).commit();
            }
            if (_childValue.containsKey("ludo_rules")) {
                activity.rulesPrefs.edit().putString("Nexa_LUDO", _childValue.get("ludo_rules").toString()).commit();
            }
            if (_childValue.containsKey("cs_rules")) {
                activity.rulesPrefs.edit().putString("Nexa_CS", _childValue.get("cs_rules").toString()).commit();
            }
        }

    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        // Changes are decoded only; rule texts reach the preferences solely through onChildAdded.
        JoinedRulesChangedTypeIndicator _ind = new JoinedRulesChangedTypeIndicator(this);
        String _childKey = snapshot.getKey();
        final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        JoinedRulesRemovedTypeIndicator _ind = new JoinedRulesRemovedTypeIndicator(this);
        String _childKey = snapshot.getKey();
        final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // The error code and message are read and not acted on.
        final int _errorCode = error.getCode();
        final String _errorMessage = error.getMessage();

    }
}
