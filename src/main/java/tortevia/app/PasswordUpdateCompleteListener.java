/*
 * Completion handler for the password update task that shows a toast saying the password changed
 * when the task succeeded, or the task's exception message when it did not.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * A complete listener that reports the password update once the task finishes.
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
        // An empty string is used when the task carries no exception; when there is one, its
        // message is passed through as it is.
        String errorDescription = (task.getException() != null) ? task.getException().getMessage() : "";
       
        // check if the password update was successful
        
        if (taskSuccessful) {
            
            ToastHelper.showToast(activity.getApplicationContext(), "Password Changed");
            
        } else {
            
            ToastHelper.showToast(activity.getApplicationContext(), errorDescription);
        }
    }
}
