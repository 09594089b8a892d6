/*
 * Watches the match children in the realtime database and, for the match whose key was passed to
 * the joined screen as the "Key" extra, sets the header text and join button to show whether the
 * signed-in user has joined and whether the match is full. Only onChildAdded changes the screen;
 * the other callbacks decode or read their input and stop there. The joined check runs first and
 * the full check second, so the full check's background, and its header text when full, replace
 * what the joined check set.
 */
package tortevia.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class JoinStatusChildListener implements ChildEventListener {

    final JoinedActivity activity;

    JoinStatusChildListener(JoinedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        JoinStatusAddedTypeIndicator _ind = new JoinStatusAddedTypeIndicator(this);
        String _childKey = snapshot.getKey();
        final HashMap<String, Object> _childValue = snapshot.getValue(_ind);

        // Children for every other match are skipped; the comparison uses the key extra the
        // activity was started with.
        if (_childKey.equals(activity.getIntent().getStringExtra("Key"))) {
            // A match counts as joined by the current user when its map has that user's uid as a
            // key.
            if(_childValue.containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                activity.headerText.setText("Joined");
                activity.headerText.setEnabled(false);
                activity.joinButton.setBackground(new JoinStatusJoinedBackground(this).setCornerStrokeAndColor(10,2,0xFFFFFFFF,0xFF9E9E9E));
            }
            else
            {
                // Not joined: the button is disabled here, and the full check below replaces this
                // background again.
                activity.joinButton.setBackground(new JoinStatusNotJoinedBackground(this).setCornerStrokeAndColor(10,2,0xFFFFFFFF,0xFF9E9E9E));
                activity.joinButton.setEnabled(false);

            }
            // The match is full once the joined count reaches the needed player count
            if (_childValue.get("Player Need").toString().equals(_childValue.get("Joined").toString()) || Double.parseDouble(_childValue.get("Player Need").toString()) < Double.parseDouble(_childValue.get("Joined").toString())) {
                // Full when the values match as text or need is numerically below joined; for
                // example need "4", joined "4" is full by text, need "4", joined "5" is full
                // because 4 < 5, and need "4", joined "3" falls to the open branch.
                activity.headerText.setEnabled(false);
                activity.headerText.setText("MATCH FULL");
                activity.joinButton.setBackground(new JoinStatusFullBackground(this).setCornerStrokeAndColor(10,2,0xFFFFFFFF,0xFF9E9E9E));
            }
            else
            {
                // Overwrites whatever background the joined check set above.
                activity.joinButton.setBackground(new JoinStatusOpenBackground(this).setCornerStrokeAndColor(10,2,0xFFFFFFFF,0xFF9E9E9E));
                activity.joinButton.setEnabled(false);

            }
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        // Changed children are decoded only; the header and button keep the state set in
        // onChildAdded.
        JoinStatusChangedTypeIndicator _ind = new JoinStatusChangedTypeIndicator(this);
        String _childKey = snapshot.getKey();
        final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        JoinStatusRemovedTypeIndicator _ind = new JoinStatusRemovedTypeIndicator(this);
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
