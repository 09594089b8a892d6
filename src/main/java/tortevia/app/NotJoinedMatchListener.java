/*
 * Keeps the match screen in step with the database by reacting to child events under the watched
 * location. Only the child whose key equals the activity's "Key" extra matters; its value is
 * decoded into a map, and two checks in a row restyle the join row and title label. The second
 * check always sets the row background again, so its choice of drawable is the one that stays on
 * screen, while the first check decides the label text unless the match is full. Added and changed
 * events repeat the same logic; moved, removed and cancelled events leave the screen unchanged.
 */
package tortevia.app;

import android.graphics.Color;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class NotJoinedMatchListener implements ChildEventListener {


    final NotJoinedActivity owner;


    NotJoinedMatchListener(final NotJoinedActivity owner) {

        this.owner = owner;
    }


    @Override
    public void onChildAdded(final DataSnapshot snapshot, final String previousChildName) {

        NotJoinedAddedTypeToken typeToken = new NotJoinedAddedTypeToken(this);
        String key = snapshot.getKey(); 
        HashMap<String, Object> map = snapshot.getValue(typeToken);

        NotJoinedActivity activity = this.owner; // shorthand reference

        // Every sibling record triggers its own event, so this comparison filters out all but the
        // match this screen was opened for.
        if (key.equals(activity.getIntent().getStringExtra("Key"))) { 

            // With the tested key present, the title label reads "Joined" and is disabled; without
            // it, the join row itself is disabled instead.
            if (map.containsKey("")) {
                activity.titleLabelP.setText("Joined");
                activity.titleLabelP.setEnabled(false);
                activity.joinRow.setBackground(new NotJoinedStrokeBackgroundB(this).withStrokeCornerAndColor(10, 2, Color.WHITE, 0xFF9E9E9E));
            } else {
                activity.joinRow.setBackground(new NotJoinedStrokeBackgroundC(this).withStrokeCornerAndColor(10, 2, Color.WHITE, 0xFF1B1C1E));
                activity.joinRow.setEnabled(false);
            }

            // Full when the two values match as text, or when the parsed "Player Need" is smaller
            // than "Joined": "10" and "10" match as text, 8 needed against 9 joined passes the
            // numeric test, and "10" against "10.0" fails both, so that match is not treated as
            // full.
            if (((map.get("Player Need").toString()).equals(map.get("Joined").toString())) || (Double.parseDouble(map.get("Player Need").toString()) < Double.parseDouble(map.get("Joined").toString()))) {

                // A full match overrides the label text set by the first check and disables it.
                activity.titleLabelP.setEnabled(false);
                activity.titleLabelP.setText("MATCH FULL");
                activity.joinRow.setBackground(new NotJoinedStrokeBackgroundD(this).withStrokeCornerAndColor(10, 2, Color.WHITE, 0xFF9E9E9E));

            } else {

                // Not full: the row still gets the gray-filled border style, and it is disabled.
                activity.joinRow.setBackground(new NotJoinedStrokeBackgroundE(this).withStrokeCornerAndColor(10, 2, Color.WHITE, 0xFF9E9E9E));
                activity.joinRow.setEnabled(false);
            }
        }     
    }


    /**
     * Mirrors the added handler so edits to the match record refresh the screen; here the
     * not-joined branch uses a gray fill rather than the dark fill used when the record is first
     * added.
     */
    @Override
    public void onChildChanged(final DataSnapshot snapshot, final String previousChildName) {

        NotJoinedChangedTypeToken typeToken = new NotJoinedChangedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> map = snapshot.getValue(typeToken);

        NotJoinedActivity activity = this.owner; // shorthand reference

        if (key.equals(activity.getIntent().getStringExtra("Key"))) {

            if (map.containsKey("")) {
                activity.titleLabelP.setText("Joined");
                activity.titleLabelP.setEnabled(false);
                activity.joinRow.setBackground(new NotJoinedStrokeBackgroundF(this).withStrokeCornerAndColor(10, 2, Color.WHITE, 0xFF9E9E9E));
            } else {
                activity.joinRow.setBackground(new NotJoinedStrokeBackgroundG(this).withStrokeCornerAndColor(10, 2, Color.WHITE, 0xFF9E9E9E));
                activity.joinRow.setEnabled(false);
            }

            if (((map.get("Player Need").toString()).equals(map.get("Joined").toString())) || (Double.parseDouble(map.get("Player Need").toString()) < Double.parseDouble(map.get("Joined").toString()))) {

                activity.titleLabelP.setEnabled(false);
                activity.titleLabelP.setText("MATCH FULL");
                activity.joinRow.setBackground(new NotJoinedStrokeBackgroundH(this).withStrokeCornerAndColor(10, 2, Color.WHITE, 0xFF9E9E9E));

            } else {

                activity.joinRow.setBackground(new NotJoinedStrokeBackgroundA(this).withStrokeCornerAndColor(10, 2, Color.WHITE, 0xFF9E9E9E));
                activity.joinRow.setEnabled(false);
            }
        }
    }


    /**
     * Reordering of children has no effect on this screen.
     */
    @Override
    public void onChildMoved(final DataSnapshot snapshot, final String previousChildName) {

    }


    /**
     * The removed record is decoded but nothing on screen is updated.
     */
    @Override
    public void onChildRemoved(final DataSnapshot snapshot) { 

        NotJoinedRemovedTypeToken typeToken = new NotJoinedRemovedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> map = snapshot.getValue(typeToken);
    }


    /**
     * The error code and message are read but not shown, so a cancelled listener leaves the screen
     * in its last state.
     */
    @Override
    public void onCancelled(final DatabaseError error) {

        error.getCode();
        error.getMessage();
    }
}
