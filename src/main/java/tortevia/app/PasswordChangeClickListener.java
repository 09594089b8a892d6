/*
 * Handles the change-password button in two stages. It first signs in again with the current
 * user's email and the typed old password, and only inside that sign-in's completion callback does
 * it check the new password fields and ask the auth service to update the password. Each failed
 * check shows its own toast and stops there, and both stages need a signed-in user whose email can
 * be read.
 */
package tortevia.app;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import es.dmoral.toasty.Toasty;

class PasswordChangeClickListener implements View.OnClickListener {
    
    final MyprofileActivity owner;
    
    
    PasswordChangeClickListener(final MyprofileActivity owner) {
    
        this.owner = owner;
    }
    
    
    @Override
    public void onClick(final View v) {
    
        MyprofileActivity activity = this.owner; // shorthand reference
        
        // An empty old-password field is rejected before any network call is made.
        if (!activity.oldPasswordField.getText().toString().equals("")) { 
            
            // The auth service holds the password: signing in again with the old one checks it.
            FirebaseAuth.getInstance().signInWithEmailAndPassword(FirebaseAuth.getInstance().getCurrentUser().getEmail(), activity.oldPasswordField.getText().toString()).addOnCompleteListener(activity, signIn -> {
            // The new-password checks run only after the old password is confirmed, so a mismatch
            // is not reported while the old password is wrong.
            if (signIn.isSuccessful()) { 
                
                // Because this equality check comes before the emptiness check, two empty fields
                // pass here and are rejected by the next test.
                if (activity.newPasswordField.getText().toString().equals(activity.confirmPasswordField.getText().toString())) { 
                    
                    if (!activity.newPasswordField.getText().toString().equals("")) {
                        
                        // Length counts characters, so "abcde" (5) is rejected and "abcdef" (6) is
                        // accepted.
                        if(activity.newPasswordField.getText().toString().length() >= 6) {
                            
                            // The outcome of the update arrives later through the activity's
                            // completion listener, while the success toast on the next line is
                            // shown at once, before that outcome is known.
                            FirebaseAuth.getInstance().getCurrentUser().updatePassword(activity.newPasswordField.getText().toString()).addOnCompleteListener(activity.passwordUpdateCompleteListener);
                            Toasty.success(activity, "Password Update Successfully", Toast.LENGTH_SHORT, true).show();
                            
                        } else {
                            
                            ToastHelper.showToast(activity.getApplicationContext(), "Minimum 6 Digits"); 
                        }
                        
                    } else {
                        
                        ToastHelper.showToast(activity.getApplicationContext(), "Enter New Password"); 
                    }
                        
                } else {
                    
                    ToastHelper.showToast(activity.getApplicationContext(), "Password Not Matching "); 
                }
                
            } else {
                
                // Any unsuccessful sign-in ends up here, whatever the cause.
                Toasty.error(activity, "Old Password Wrong", Toast.LENGTH_SHORT, true).show();
            }
            });
            
        } else {
            
            ToastHelper.showToast(activity.getApplicationContext(), "Enter Old Password");
        }
    }
}
