/*
 * A single-shot value listener that ReferListChildListener starts for each added child. It
 * rebuilds the activity's listItems from every child of the okRef snapshot and rebinds the list
 * view with a new PromoListAdapter. It then shows the list or the empty label, depending on
 * whether any entry's Uid matches currentUsername. Because several adds start several reads, the
 * last read to finish sets the final list.
 */
package tortevia.app;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ReferListValueListener implements ValueEventListener {
    final ReferListChildListener outer;
    private final HashMap entry;

    ReferListValueListener(final ReferListChildListener outer, HashMap entry) {
        this.outer = outer;
        this.entry = entry;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Replacing the list, rather than appending to it, stops repeated reads from duplicating
        // entries. If conversion throws partway through, only the entries read before that point
        // stay.
        outer.activity.listItems = new ArrayList<HashMap<String, Object>>();
        try {
            ReferListEntryType t = new ReferListEntryType(this);
            for (DataSnapshot d : dataSnapshot.getChildren()) {
                HashMap<String, Object> hashMap = d.getValue(t);
                outer.activity.listItems.add(hashMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new adapter over the new list is set each time, so the view always shows this read's
        // entries.
        outer.activity.listView.setAdapter(new PromoListAdapter(outer.activity, outer.activity.listItems));
        ((BaseAdapter) outer.activity.listView.getAdapter()).notifyDataSetChanged();
        // currentUsername must already be set. The list shows when any entry names it as "Uid".
        boolean referred = false;
        // For example, with currentUsername "amy" and entries whose Uid values are "bob" and
        // "amy", referred becomes true. An entry with no Uid is compared as "null".
        for (HashMap<String, Object> item : outer.activity.listItems) {
            referred = referred || outer.activity.currentUsername.equals(String.valueOf(item.get("Uid")));
        }
        // A match shows the list and hides the empty label; otherwise the empty label shows and
        // the list hides.
        if (referred) {
            outer.activity.emptyLabel.setVisibility(View.GONE);
            outer.activity.listView.setVisibility(View.VISIBLE);
        } else {
            outer.activity.emptyLabel.setVisibility(View.VISIBLE);
            outer.activity.listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

}
