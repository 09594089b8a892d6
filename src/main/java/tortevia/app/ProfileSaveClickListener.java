/*
 * Saves edits to the profile. When both the name and mobile fields are non-empty, it writes just
 * those two values under the current user's record with updateChildren, which leaves the record's
 * other fields alone, and then shows a success toast.
 */
package tortevia.app;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

class ProfileSaveClickListener implements View.OnClickListener {
    
    final MyprofileActivity owner;
    
    
    ProfileSaveClickListener(final MyprofileActivity owner) {
    
        this.owner = owner;
    }
    
    
    @Override
    public void onClick(final View v) {

        MyprofileActivity activity = this.owner; // shorthand reference
        
        // An empty name and an empty mobile give the same toast, so the user is not told which
        // field is missing.
        if (!activity.nameField.getText().toString().equals("")) { 
            
            if (!activity.phoneField.getText().toString().equals("")) { 
                
                activity.updateMap = new HashMap<>();
                activity.updateMap.put("Name", activity.nameField.getText().toString());
                activity.updateMap.put("Mobile", activity.phoneField.getText().toString());
                
                activity.usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(activity.updateMap);
                
                // The map is cleared right after the update call is issued, and the activity's
                // field keeps pointing at this now-empty map.
                activity.updateMap.clear();
                
                // The toast appears without waiting for the write to finish.
                Toasty.success(activity, "Profile Update Successfully", Toast.LENGTH_SHORT, true).show();
                
            } else {
                
                ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
            }
            
        } else {
            
            ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
        }
    }
}
