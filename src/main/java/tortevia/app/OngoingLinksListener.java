/*
 * Listens to a Firebase location of link entries for the ongoing activity. When a child is added,
 * its "tg" and "wp" values become the activity's selectedKey and selectedValue, which the dialog's
 * two link buttons open later. With several children, the last one added wins. Changed and removed
 * children are decoded, but those two fields stay as they are.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class OngoingLinksListener implements ChildEventListener {

    final ShohanOngoingActivity activity;

    OngoingLinksListener(ShohanOngoingActivity activity){
        this.activity = activity;
    }



    @Override
    public void onChildAdded (
            DataSnapshot snapshot,
            String previousChildName
    ) {

        LinksAddedType t = new LinksAddedType(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(t);
        // Both keys must exist in every child, because calling toString on a missing entry throws.
        // Example: children A then B leave B's links selected.
        activity.selectedKey = _childValue.get("tg").toString();
        activity.selectedValue = _childValue.get("wp").toString();

    }


    @Override
    public void onChildChanged (
            DataSnapshot snapshot,
            String previousChildName
    ) {

        LinksChangedType t = new LinksChangedType(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(t);

    }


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

        LinksRemovedType t = new LinksRemovedType(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(t);

    }


    @Override
    public void onCancelled (
            DatabaseError error
    ) {

        error.getCode();
        error.getMessage();

    }
}
