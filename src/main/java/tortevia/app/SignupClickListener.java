package tortevia.app;

import android.view.View;

import com.google.gson.Gson;

/** Validates the signup form and starts account creation. */
class SignupClickListener implements View.OnClickListener {
    final SignupActivity activity;
    SignupClickListener(SignupActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View _view) {
        // Validate all signup fields before creating the account.
        if (activity.firstNameField.getText().toString().equals("")) {
            ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
        } else {
            if (activity.lastNameField.getText().toString().equals("")) {
                ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
            } else {
                if (activity.usernameField.getText().toString().equals("")) {
                    ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
                } else {
                    if (activity.emailField.getText().toString().equals("")) {
                        ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
                    } else {
                        if (activity.phoneField.getText().toString().equals("")) {
                            ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
                        } else {
                            if (!(activity.phoneField.getText().toString().length() == 11)) {
                                ToastHelper.showToast(activity.getApplicationContext(), "Please  Check Phone Number");
                            } else {
                                if (new Gson().toJson(activity.userList).equals(activity.deviceStatusKey)) {
                                    ToastHelper.showToast(activity.getApplicationContext(), "Your Device Already Registered ");
                                } else {
                                    if (new Gson().toJson(activity.userList).equals(activity.usernameField.getText().toString())) {
                                        ToastHelper.showToast(activity.getApplicationContext(), "Username already exists ");
                                    } else {
                                        if (activity.passwordField.getText().toString().equals("")) {
                                            ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
                                        } else {
                                            activity.firebaseAuth.createUserWithEmailAndPassword(activity.emailField.getText().toString(), activity.passwordField.getText().toString()).addOnCompleteListener(activity, activity.signupListener);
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
