/*
 * One-shot value listener that MatchListChildListener.onChildAdded registers on freeFireRef: it
 * rebuilds activity.ticketItems from every child and stores in rowCount how many are marked Coming
 * in the intent's Screen category.
 */
package tortevia.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ComingMatchesLoadListener implements ValueEventListener {
    final MatchListChildListener listener;

    ComingMatchesLoadListener(MatchListChildListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The list is replaced before decoding, so a failed read leaves a fresh partial list
        // rather than the previous one.
        listener.activity.ticketItems = new ArrayList<>();
        // If a child fails to decode, the loop stops, the items added so far stay, and the
        // counting below still runs.
        try {
            GenericTypeIndicator<HashMap<String, Object>> genericTypeIndicator = new ComingMatchesTypeIndicator(this);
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
        // i bounds the loop and matchCount is the index actually read; both start at 0 and rise
        // together. Example: three items with one Coming in this Screen give rowCount 1 and
        // matchCount 3.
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
     * A cancelled read leaves ticketItems and both counts as they were.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
