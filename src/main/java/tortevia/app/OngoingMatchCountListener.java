/*
 * Reads a whole snapshot, copies every child into activity.rows as a map, then counts the rows
 * marked as matches in the Classic Match or Free Fire category. The count decides visibility:
 * contentLayout is shown when the count is zero and itemList otherwise. The activity is reached
 * through the OngoingRefreshCallback owner, and rows, rowIndex and matchCount are fields shared
 * with it.
 */
package tortevia.app;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One-time reader that counts rows marked as a match in either category and chooses between the
 * list and the empty layout.
 */
class OngoingMatchCountListener implements ValueEventListener{

    final OngoingRefreshCallback owner;

    OngoingMatchCountListener(OngoingRefreshCallback owner){
        this.owner = owner;
    }

    @Override
    public void onDataChange (
    DataSnapshot dataSnapshot
    ) {

        // Rows are replaced on every read, so a repeated read never counts twice.
        owner.activity.rows = new ArrayList<>();
        // A child that fails to convert ends the loop. Rows read before it are kept and the rest
        // are skipped.
        try {
            // One type token is created and reused for every child.
            MatchListType t = new MatchListType(this);
            for (DataSnapshot data : dataSnapshot.getChildren()) {
                HashMap<String, Object> map = data.getValue(t);
                owner.activity.rows.add(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // rowIndex acts as the row index and matchCount counts hits; both must start at zero.
        owner.activity.rowIndex = 0;
        owner.activity.matchCount = 0;
        // Count the Classic Match / Free Fire matches
        for(int i = 0; i < owner.activity.rows.size(); i++) {
            // A row counts only if its "Macth" value is that same text and its Category is one of
            // the two names.
            if(owner.activity.rows.get((int) owner.activity.rowIndex).containsKey("Macth")) {
                if(owner.activity.rows.get((int) owner.activity.rowIndex).get("Macth").toString().equals("Macth")) {
                    if(owner.activity.rows.get((int) owner.activity.rowIndex).containsKey("Category")) {
                        // Example: for rows {Macth=Macth, Category=Free Fire}, {Macth=Macth,
                        // Category=Ludo} and {Category=Classic Match}, only the first counts, so
                        // matchCount ends at 1 and the list is shown.
                        if(owner.activity.rows.get((int) owner.activity.rowIndex).get("Category").toString().equals("Classic Match") || owner.activity.rows.get((int) owner.activity.rowIndex).get("Category").toString().equals("Free Fire")) {
                            owner.activity.matchCount	+= 1;
                        }
                    }
                }
            }
            // rowIndex advances on every pass, matched or not, so it stays equal to i.
            owner.activity.rowIndex += 1;
        }
        // With zero counted matches the empty-state layout is shown instead of the list.
        if(1 > owner.activity.matchCount) {
            // Each branch sets both views, so one is always VISIBLE and the other GONE.
            owner.activity.contentLayout.setVisibility(View.VISIBLE);
            owner.activity.itemList.setVisibility(View.GONE);
        }
        else {
            owner.activity.itemList.setVisibility(View.VISIBLE);
            owner.activity.contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A cancelled read changes nothing, so the previous visibility stays in place.
     */
    @Override
    public void onCancelled (
    DatabaseError databaseError
    ) {}

}
