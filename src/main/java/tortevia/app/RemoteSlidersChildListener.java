/*
 * Mirrors one database child, keyed "SAMPLE_SLIDERS", into HomeActivity.sliderPrefs. Each of four
 * slider slots copies ImgN, TitleN and LinkN into the preferences ImageN, HeaderN and LinkN. Added
 * and changed events apply the same mapping. A removal only decodes the child, so the stored
 * slider values outlive the remote data. Other keys are ignored.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemoteSlidersChildListener implements ChildEventListener {
    final HomeActivity activity;

    /**
     * The listener keeps only the activity, whose sliderPrefs receives every write.
     */
    RemoteSlidersChildListener(final HomeActivity listener) { this.activity = listener; }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        GenericTypeIndicator<HashMap<String,Object>> addedType = new RemoteSlidersAddedType(this);
        String ak = dataSnapshot.getKey();
        // The value is decoded before the key test, so every child is decoded even when its key
        // does not match.
        HashMap<String,Object> aval = dataSnapshot.getValue(addedType);
        if (ak.equals("SAMPLE_SLIDERS")) {
            // Only fields present in the child are written. An absent field keeps whatever value
            // the preference already held. For example, a child with just Img1 and Title3 updates
            // only Image1 and Header3.
            if (aval.containsKey("Img1")) {
                // Each field gets its own editor and synchronous commit(). A full record with all
                // twelve fields performs twelve separate commits.
                activity.sliderPrefs.edit().putString("Image1", aval.get("Img1").toString()).commit();
            }
            if (aval.containsKey("Title1")) {
                activity.sliderPrefs.edit().putString("Header1", aval.get("Title1").toString()).commit();
            }
            if (aval.containsKey("Link1")) {
                activity.sliderPrefs.edit().putString("Link1", aval.get("Link1").toString()).commit();
            }
            // Slot 2 follows slot 1's pattern: Img to Image, Title to Header, Link kept as Link.
            if (aval.containsKey("Img2")) {
                activity.sliderPrefs.edit().putString("Image2", aval.get("Img2").toString()).commit();
            }
            if (aval.containsKey("Title2")) {
                activity.sliderPrefs.edit().putString("Header2", aval.get("Title2").toString()).commit();
            }
            if (aval.containsKey("Link2")) {
                activity.sliderPrefs.edit().putString("Link2", aval.get("Link2").toString()).commit();
            }
            // Slot 3 uses the same renaming.
            if (aval.containsKey("Img3")) {
                activity.sliderPrefs.edit().putString("Image3", aval.get("Img3").toString()).commit();
            }
            if (aval.containsKey("Title3")) {
                activity.sliderPrefs.edit().putString("Header3", aval.get("Title3").toString()).commit();
            }
            if (aval.containsKey("Link3")) {
                activity.sliderPrefs.edit().putString("Link3", aval.get("Link3").toString()).commit();
            }
            // Slot 4 is the last slot. Fields numbered above 4 in the child are not read.
            if (aval.containsKey("Img4")) {
                activity.sliderPrefs.edit().putString("Image4", aval.get("Img4").toString()).commit();
            }
            if (aval.containsKey("Title4")) {
                activity.sliderPrefs.edit().putString("Header4", aval.get("Title4").toString()).commit();
            }
            if (aval.containsKey("Link4")) {
                activity.sliderPrefs.edit().putString("Link4", aval.get("Link4").toString()).commit();
            }
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        // A change runs the same mapping as an addition, so an edit to the remote child overwrites
        // the matching preferences.
        GenericTypeIndicator<HashMap<String,Object>> changedType = new RemoteSlidersChangedType(this);
        String ck = dataSnapshot.getKey();
        HashMap<String,Object> cval = dataSnapshot.getValue(changedType);
        if (ck.equals("SAMPLE_SLIDERS")) {
            if (ck.equals("SAMPLE_SLIDERS")) {
                // A field deleted from the remote child is simply absent here, so its old
                // preference value stays in place.
                if (cval.containsKey("Img1")) {
                    activity.sliderPrefs.edit().putString("Image1", cval.get("Img1").toString()).commit();
                }
                if (cval.containsKey("Title1")) {
                    activity.sliderPrefs.edit().putString("Header1", cval.get("Title1").toString()).commit();
                }
                if (cval.containsKey("Link1")) {
                    activity.sliderPrefs.edit().putString("Link1", cval.get("Link1").toString()).commit();
                }
                if (cval.containsKey("Img2")) {
                    activity.sliderPrefs.edit().putString("Image2", cval.get("Img2").toString()).commit();
                }
                if (cval.containsKey("Title2")) {
                    activity.sliderPrefs.edit().putString("Header2", cval.get("Title2").toString()).commit();
                }
                if (cval.containsKey("Link2")) {
                    activity.sliderPrefs.edit().putString("Link2", cval.get("Link2").toString()).commit();
                }
                if (cval.containsKey("Img3")) {
                    activity.sliderPrefs.edit().putString("Image3", cval.get("Img3").toString()).commit();
                }
                if (cval.containsKey("Title3")) {
                    activity.sliderPrefs.edit().putString("Header3", cval.get("Title3").toString()).commit();
                }
                if (cval.containsKey("Link3")) {
                    activity.sliderPrefs.edit().putString("Link3", cval.get("Link3").toString()).commit();
                }
                if (cval.containsKey("Img4")) {
                    activity.sliderPrefs.edit().putString("Image4", cval.get("Img4").toString()).commit();
                }
                if (cval.containsKey("Title4")) {
                    activity.sliderPrefs.edit().putString("Header4", cval.get("Title4").toString()).commit();
                }
                if (cval.containsKey("Link4")) {
                    activity.sliderPrefs.edit().putString("Link4", cval.get("Link4").toString()).commit();
                }
            }
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String,Object>> removedType = new RemoteSlidersRemovedType(this);
        String rk = dataSnapshot.getKey();
        // The removed child is decoded but sliderPrefs is not touched, so previously stored slider
        // values remain.
        HashMap<String,Object> rval = dataSnapshot.getValue(removedType);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {}

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int errorCode = databaseError.getCode();
        String errorMessage = databaseError.getMessage();
    }
}
