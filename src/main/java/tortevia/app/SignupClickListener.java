/*
 * Runs when the signup button is pressed. It scans the loaded user list once for two facts, then
 * checks the form in a fixed order and shows a toast for the first problem it finds. The order is:
 * empty name, last name, username, email or phone; a phone that is not 11 characters; a device
 * already registered; a taken username; an empty password. Only when every check passes does it
 * start Firebase email/password account creation. The activity's signupListener then handles the
 * result.
 */
package tortevia.app;

import android.view.View;

import java.util.HashMap;

/** Validates the signup form and starts account creation. */
class SignupClickListener implements View.OnClickListener {
    final SignupActivity activity;
    SignupClickListener(SignupActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View _view) {
        // A record registered from this device holds its id as a key; the username is matched whole.
        boolean deviceRegistered = false;
        boolean usernameTaken = false;
        // When userList is empty, both flags stay false and the two duplicate checks pass.
        for (HashMap<String, Object> user : activity.userList) {
            deviceRegistered |= user.containsKey(activity.androidId);
            // The match is case-sensitive, so "Bob" and "bob" count as different usernames. A
            // record with no Username entry never matches.
            usernameTaken |= activity.usernameEdit.getText().toString().equals(user.get("Username"));
        }
        // Validate all signup fields before creating the account.
        if (activity.nameEdit.getText().toString().equals("")) {
            ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
        } else {
            if (activity.lastNameEdit.getText().toString().equals("")) {
                ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
            } else {
                if (activity.usernameEdit.getText().toString().equals("")) {
                    ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
                } else {
                    if (activity.emailEdit.getText().toString().equals("")) {
                        ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
                    } else {
                        if (activity.phoneEdit.getText().toString().equals("")) {
                            ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
                        } else {
                            // This counts characters only, with no digit check, so any 11
                            // characters pass.
                            if (!(activity.phoneEdit.getText().toString().length() == 11)) {
                                ToastHelper.showToast(activity.getApplicationContext(), "Please  Check Phone Number");
                            } else {
                                // The device and username checks come after the field checks, so
                                // an incomplete form reports missing fields first.
                                if (deviceRegistered) {
                                    ToastHelper.showToast(activity.getApplicationContext(), "Your Device Already Registered ");
                                } else {
                                    if (usernameTaken) {
                                        ToastHelper.showToast(activity.getApplicationContext(), "Username already exists ");
                                    } else {
                                        // The password is checked last, so a taken username is
                                        // reported before a missing password.
                                        if (activity.passwordEdit.getText().toString().equals("")) {
                                            ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
                                        } else {
                                            // Account creation is asynchronous, so progress is
                                            // shown right after the call returns. The listener is
                                            // bound to the activity and is dropped if the activity
                                            // stops before the task completes.
                                            activity.firebaseAuth.createUserWithEmailAndPassword(activity.emailEdit.getText().toString(), activity.passwordEdit.getText().toString()).addOnCompleteListener(activity, activity.signupListener);
                                            activity.showProgress(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
