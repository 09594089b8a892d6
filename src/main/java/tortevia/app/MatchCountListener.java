/*
 * Handles the one-shot read of the match list that ButtonsStateCallback starts. It rebuilds
 * HomeActivity.matchList from the snapshot's children and counts entries marked "Coming" in each
 * of six categories. For each count it then commits a "True" or "False" flag to matchPrefs and
 * sets one label on the home screen. All state lives on the activity, reached through
 * parent.activity.
 */
package tortevia.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class MatchCountListener implements ValueEventListener {
    final ButtonsStateCallback parent;

    MatchCountListener(final ButtonsStateCallback listener) {
        this.parent = listener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A new list replaces the old one, so repeated reads never pile up entries from earlier
        // snapshots.
        parent.activity.matchList = new ArrayList<>();
        // If decoding a child throws, the remaining children are not added. Entries already added
        // stay, and the counting below still runs over them.
        try {
            GenericTypeIndicator<HashMap<String,Object>> t = new MatchesValueType(this);
            for (DataSnapshot sh : dataSnapshot.getChildren()) {
                HashMap<String,Object> freeFireMatches = sh.getValue(t);
                parent.activity.matchList.add(freeFireMatches);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // matchIndex serves as the list index: it starts at 0 and rises once per pass, so it
        // equals index throughout the loop.
        parent.activity.matchIndex = 0;
        // The counters are zeroed on every read, so the labels and flags reflect only this
        // snapshot.
        parent.activity.freeFireCount = 0;
        parent.activity.ludoKingCount = 0;
        parent.activity.classicMatchCount = 0;
        parent.activity.grandLudoCount = 0;
        parent.activity.clCount = 0;
        parent.activity.csCount = 0;
        // Count upcoming matches per category
        for (int index = 0; index < parent.activity.matchList.size(); index++) {
            // Entries lacking "Macth" or "Category", or whose status is not exactly "Coming", are
            // skipped but still advance matchIndex.
            if (parent.activity.matchList.get((int) parent.activity.matchIndex).containsKey("Macth")) {
                // Status and category are matched by exact, case-sensitive comparison of the
                // stored value's toString.
                if ((parent.activity.matchList.get((int) parent.activity.matchIndex).get("Macth").toString().equals("Coming"))) {
                    if (parent.activity.matchList.get((int) parent.activity.matchIndex).containsKey("Category")) {
                        // The six category names are distinct, so an entry raises at most one
                        // counter. An entry with any other category raises none.
                        if ((parent.activity.matchList.get((int) parent.activity.matchIndex).get("Category").toString().equals("Free Fire"))) {
                            parent.activity.freeFireCount++;
                        }
                        if ((parent.activity.matchList.get((int) parent.activity.matchIndex).get("Category").toString().equals("Ludo King"))) {
                            parent.activity.ludoKingCount++;
                        }
                        if ((parent.activity.matchList.get((int) parent.activity.matchIndex).get("Category").toString().equals("Classic Match"))) {
                            parent.activity.classicMatchCount++;
                        }
                        if ((parent.activity.matchList.get((int) parent.activity.matchIndex).get("Category").toString().equals("Grand Ludo"))) {
                            parent.activity.grandLudoCount++;
                        }
                        if ((parent.activity.matchList.get((int) parent.activity.matchIndex).get("Category").toString().equals("CL"))) {
                            parent.activity.clCount++;
                        }
                        if ((parent.activity.matchList.get((int) parent.activity.matchIndex).get("Category").toString().equals("CS"))) {
                            parent.activity.csCount++;
                        }
                    }
                }
            }
            parent.activity.matchIndex++;
        }
        // Each of the six blocks below pairs one counter with one preference key and one label.
        // commit() writes synchronously, so each flag is stored before the next block runs.
        if (parent.activity.classicMatchCount == 0) {
            parent.activity.matchPrefs.edit().putString("Br", "False").commit();
            parent.activity.footerText.setText("No Matches found");
        }
        else {
            parent.activity.matchPrefs.edit().putString("Br", "True").commit();
            // Example: two Coming "Classic Match" entries give classicMatchCount 2, set "Br" to "True"
            // and show "2 Matches found"; zero entries store "False" and show "No Matches found".
            parent.activity.footerText.setText(String.valueOf((long) parent.activity.classicMatchCount).concat(" Matches found"));
        }
        // freeFireCount drives the "Cs" flag and subtitleText.
        if (parent.activity.freeFireCount == 0) {
            parent.activity.matchPrefs.edit().putString("Cs", "False").commit();
            parent.activity.subtitleText.setText("No Matches found");
        }
        else {
            parent.activity.matchPrefs.edit().putString("Cs", "True").commit();
            parent.activity.subtitleText.setText(String.valueOf((long) parent.activity.freeFireCount).concat(" Matches found"));
        }
        // clCount drives the "Grand Br" flag and rowTextSeven.
        if (parent.activity.clCount == 0) {
            parent.activity.matchPrefs.edit().putString("Grand Br", "False").commit();
            parent.activity.rowTextSeven.setText("No Matches found");
        }
        else {
            parent.activity.matchPrefs.edit().putString("Grand Br", "True").commit();
            parent.activity.rowTextSeven.setText(String.valueOf((long) parent.activity.clCount).concat(" Matches found"));
        }
        // csCount drives the "Grand Cs" flag and rowTextFive.
        if (parent.activity.csCount == 0) {
            parent.activity.matchPrefs.edit().putString("Grand Cs", "False").commit();
            parent.activity.rowTextFive.setText("No Matches found");
        }
        else {
            parent.activity.matchPrefs.edit().putString("Grand Cs", "True").commit();
            parent.activity.rowTextFive.setText(String.valueOf((long) parent.activity.csCount).concat(" Matches found"));
        }
        // ludoKingCount drives the "Ludo" flag and rowTextSix. For example, three Coming "Ludo
        // King" entries store "True" and show "3 Matches found".
        if (parent.activity.ludoKingCount == 0) {
            parent.activity.matchPrefs.edit().putString("Ludo", "False").commit();
            parent.activity.rowTextSix.setText("No Matches found");
        }
        else {
            parent.activity.matchPrefs.edit().putString("Ludo", "True").commit();
            parent.activity.rowTextSix.setText(String.valueOf((long) parent.activity.ludoKingCount).concat(" Matches found"));
        }
        // grandLudoCount drives the "Grand Ludo" flag and rowTextFour.
        if (parent.activity.grandLudoCount == 0) {
            parent.activity.matchPrefs.edit().putString("Grand Ludo", "False").commit();
            parent.activity.rowTextFour.setText("No Matches found");
        }
        else {
            parent.activity.matchPrefs.edit().putString("Grand Ludo", "True").commit();
            parent.activity.rowTextFour.setText(String.valueOf((long) parent.activity.grandLudoCount).concat(" Matches found"));
        }
    }

    /**
     * A cancelled read leaves the list, counters, flags and labels as they were.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
