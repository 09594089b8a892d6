/*
 * Copies nine text fields from the child keyed "Sliders" into HomeActivity string fields when that
 * child is added. Change and removal events decode the child but do not touch the activity. Those
 * fields therefore keep the values from the first add until the listener sees the child added
 * again.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SlidersChildListener implements ChildEventListener {
    final HomeActivity activity;

    SlidersChildListener(final HomeActivity listener) { this.activity = listener; }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        GenericTypeIndicator<HashMap<String,Object>> t = new SlidersValueType(this);
        String k = dataSnapshot.getKey();
        // Every child is decoded before the key test. Only the "Sliders" child's values are used.
        HashMap<String,Object> val = dataSnapshot.getValue(t);
        if (k.equals("Sliders")) {
            // The data and activity names do not line up one to one. Link1, Link2 and Link3 feed
            // image3Url, image4Url and header1Text. title, title1 and title2 feed header2Text to
            // header4Text. view, view1 and view2 feed link1Url to link3Url.
            activity.image3Url = val.get("Link1").toString();
            activity.image4Url = val.get("Link2").toString();
            activity.header1Text = val.get("Link3").toString();
            activity.header2Text = val.get("title").toString();
            activity.header3Text = val.get("title1").toString();
            activity.header4Text = val.get("title2").toString();
            activity.link1Url = val.get("view").toString();
            activity.link2Url = val.get("view1").toString();
            activity.link3Url = val.get("view2").toString();
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        GenericTypeIndicator<HashMap<String,Object>> t = new SlidersChangedType(this);
        String k = dataSnapshot.getKey();
        // Changes are decoded but not copied, so edits to "Sliders" leave the activity fields as
        // first set.
        HashMap<String,Object> val = dataSnapshot.getValue(t);
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String,Object>> t = new SlidersRemovedType(this);
        String k = dataSnapshot.getKey();
        HashMap<String,Object> val = dataSnapshot.getValue(t);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int errorCode = databaseError.getCode();
        String errorMessage = databaseError.getMessage();
    }
}
