/*
 * Fills the profile form from the user records under the watched location. Each added child is
 * decoded into a map, and only the one whose key equals the signed-in user's uid copies its name,
 * username, email and mobile into the activity's fields. Changed and removed events decode their
 * snapshot but never touch the form, and moved and cancelled events do nothing visible.
 */
package tortevia.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ProfileDataListener implements ChildEventListener {
    
    
    final MyprofileActivity owner;
    
    
    ProfileDataListener(final MyprofileActivity owner) {
    
        this.owner = owner;
    }
    
    
    @Override
    public void onChildAdded(final DataSnapshot snapshot, final String previousChildName) {
    
        ProfileAddedTypeToken typeToken = new ProfileAddedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> map = snapshot.getValue(typeToken);

        MyprofileActivity activity = this.owner;
        
        // Each sibling record arrives as its own added event; this comparison keeps every record
        // except the current user's away from the form, and it needs a signed-in user to read the
        // uid.
        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) { 
            
            // Values are turned into text with toString, so a mobile number stored as a number
            // shows in its textual form.
            activity.nameField.setText(map.get("Name").toString());
            activity.usernameField.setText(map.get("Username").toString());
            activity.emailField.setText(map.get("Email").toString());
            activity.phoneField.setText(map.get("Mobile").toString());
        }
    }


    /**
     * The changed record is decoded but not written to the form, so edits made elsewhere do not
     * show while this screen is open.
     */
    @Override
    public void onChildChanged(final DataSnapshot snapshot, final String previousChildName) {
        
        ProfileChangedTypeToken typeToken = new ProfileChangedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> map = snapshot.getValue(typeToken);
    }


    @Override
    public void onChildMoved(final DataSnapshot snapshot, final String previousChildName) {
        
        
    }


    @Override
    public void onChildRemoved(final DataSnapshot snapshot) { 
        
        ProfileRemovedTypeToken typeToken = new ProfileRemovedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> map = snapshot.getValue(typeToken);
    }


    /**
     * The error details are read and dropped, so a cancelled listener leaves the form as it was.
     */
    @Override
    public void onCancelled(DatabaseError error) {
        
        error.getCode();
        error.getMessage();
    }
}
