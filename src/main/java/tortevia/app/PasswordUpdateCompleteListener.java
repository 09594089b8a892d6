package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

/**
 * A complete listener that saves the new password once the update task finishes.
 */
class PasswordUpdateCompleteListener implements OnCompleteListener<Void> {

 
    final MyprofileActivity owner;

    
    PasswordUpdateCompleteListener(final MyprofileActivity owner) {
        
        this.owner = owner;
    }

 
    @Override
    public void onComplete(Task<Void> task) {
        
        MyprofileActivity activity = this.owner; // shorthand reference
        
        boolean taskSuccessful = task.isSuccessful();
        String errorDescription = (task.getException() != null) ? task.getException().getMessage() : "";
       
        // check if the password update was successful
        
        if (taskSuccessful) {
            
            activity.updateMap = new HashMap<>();
            activity.updateMap.put("Password", activity.newPasswordField.getText().toString());
            
            activity.usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(activity.updateMap);
            
            ToastHelper.showToast(activity.getApplicationContext(), "Password Changed");
            
            activity.updateMap.clear();
            
        } else {
            
            ToastHelper.showToast(activity.getApplicationContext(), errorDescription);
        }
    }
}
