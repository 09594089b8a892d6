/*
 * Receives Firebase child events for the match list of ShohanOngoingActivity and edits
 * activity.items, a list of maps, to match them. Added children are inserted at the front. Changed
 * and removed children are found by comparing each row's "Macth Key" value with the snapshot key.
 * After each change a new OngoingListAdapter is built over the same list and set on
 * activity.itemList. Firebase delivers these callbacks on the main thread, which is what allows
 * the direct view updates.
 */
package tortevia.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

/**
 * Keeps activity.items in step with match children and rebuilds the list adapter after every
 * change.
 */
class OngoingMatchChildListener implements ChildEventListener {

    final ShohanOngoingActivity activity;

    OngoingMatchChildListener(ShohanOngoingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChildAdded (
        DataSnapshot snapshot,
        String previousChildName
    ) {

        // The type token makes getValue return the child as HashMap<String, Object>, with the
        // child's field names as map keys.
        ChildAddedTypeToken t = new ChildAddedTypeToken(this);
        // The key is not stored. Later changes find rows through the value's own "Macth Key"
        // field.
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(t);
        // New children go in at index 0, so the most recently delivered child is listed first.
        activity.items.add((int) (0), _childValue);
        // The adapter is rebuilt over items on every add, and the spinner stops once data arrives.
        activity.itemList.setAdapter(new OngoingListAdapter(activity, activity.items));
        ((BaseAdapter)activity.itemList.getAdapter()).notifyDataSetChanged();
        activity.refreshLayout.setRefreshing(false);
    }


    @Override
    public void onChildChanged (
        DataSnapshot snapshot,
        String previousChildName
    ) {

        // The same map conversion as on add, so a replaced row has the same shape as an added one.
        ChildChangedTypeToken t = new ChildChangedTypeToken(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(t);
        // itemIndex serves as the loop index. A row whose "Macth Key" equals the child key is
        // replaced in place, so every row needs that key or toString throws.
        activity.itemIndex = 0;
        // Example: with three rows and a match at index 1, the loop checks indices 0, 1 and 2 and
        // replaces only row 1. Every matching row would be replaced, not only the first.
        for(int repeat = 0; repeat < (int)(activity.items.size()); repeat++) {
            // Replacement keeps the list size, so the loop bound read from size() stays valid.
            if( activity.items.get((int) activity.itemIndex).get("Macth Key").toString().equals(_childKey) ){
                // Removing and then adding at the same index keeps the row's position, so the list
                // order does not shift on update.
                activity.items.remove((int) activity.itemIndex);
                activity.items.add((int) activity.itemIndex, _childValue);
            }
            activity.itemIndex++;
        }
        // A fresh adapter is set after a change as well. The refresh spinner is not touched here.
        activity.itemList.setAdapter(new OngoingListAdapter(activity, activity.items));
        ((BaseAdapter)activity.itemList.getAdapter()).notifyDataSetChanged();
    }


    /**
     * Moves are ignored, so the list order comes only from the insertion at index 0 on add.
     */
    @Override
    public void onChildMoved (
        DataSnapshot snapshot,
        String previousChildName
    ) {

    }


    @Override
    public void onChildRemoved (
        DataSnapshot snapshot
    ) {

        // The removed child's value is converted but only its key is used for matching.
        ChildRemovedTypeToken t = new ChildRemovedTypeToken(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(t);
        // A removed child is matched the same way and its row is dropped from the list.
        activity.itemIndex = 0;
        // The loop bound is read from size() on every pass, so it shrinks as rows are removed.
        for(int repeat = 0; repeat < (int)(activity.items.size()); repeat++) {
            if( activity.items.get((int) activity.itemIndex).get("Macth Key").toString().equals(_childKey) ){
                activity.items.remove((int) activity.itemIndex);
            }
            activity.itemIndex++;
        }
        // The adapter is rebuilt so the removed row disappears from the screen at once.
        activity.itemList.setAdapter(new OngoingListAdapter(activity, activity.items));
        ((BaseAdapter)activity.itemList.getAdapter()).notifyDataSetChanged();
    }


    @Override
    public void onCancelled (
        DatabaseError error
    ) {

        // The error is read but not reported, and the list is left as it was.
        error.getCode();
        error.getMessage();

    }

}
