/*
 * Same rebuild and count as ComingMatchesLoadListener, but MatchListChildListener.onChildChanged
 * registers it, so rowCount follows edited matches; children decode through
 * MatchDataTypeIndicator.
 */
package tortevia.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ComingMatchesRefreshListener implements ValueEventListener {
    final MatchListChildListener listener;

    ComingMatchesRefreshListener(MatchListChildListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Replaced before decoding, so a failure midway leaves only the items read in this pass,
        // never the previous list.
        listener.activity.ticketItems = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> genericTypeIndicator = new MatchDataTypeIndicator(this);
            for (DataSnapshot dataSnapshot2 : dataSnapshot.getChildren()) {
                HashMap hashMap = dataSnapshot2.getValue(genericTypeIndicator);
                listener.activity.ticketItems.add(hashMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // count upcoming matches in the category shown on this screen
        listener.activity.matchCount = 0.0;
        listener.activity.rowCount = 0.0;
        // matchCount is the index read and moves in step with i. Example: items Coming/A,
        // Coming/B, Done/A with Screen "A" give rowCount 1.
        for (int i = 0; (long) i < (long) listener.activity.ticketItems.size(); i++) {
            if (listener.activity.ticketItems.get((int) listener.activity.matchCount).containsKey("Macth") &&
                    listener.activity.ticketItems.get((int) listener.activity.matchCount).get("Macth").toString().equals("Coming") &&
                    listener.activity.ticketItems.get((int) listener.activity.matchCount).containsKey("Category") &&
                    listener.activity.ticketItems.get((int) listener.activity.matchCount).get("Category").toString().equals(
                            listener.activity.getIntent().getStringExtra("Screen"))) {
                listener.activity.rowCount++;
            }
            listener.activity.matchCount++;
        }
    }

    /**
     * A cancelled read changes neither ticketItems nor the counts.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
