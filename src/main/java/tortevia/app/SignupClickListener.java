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
                            if (!(activity.phoneEdit.getText().toString().length() == 11)) {
                                ToastHelper.showToast(activity.getApplicationContext(), "Please  Check Phone Number");
                            } else {
                                if (new Gson().toJson(activity.userList).equals(activity.androidId)) {
                                    ToastHelper.showToast(activity.getApplicationContext(), "Your Device Already Registered ");
                                } else {
                                    if (new Gson().toJson(activity.userList).equals(activity.usernameEdit.getText().toString())) {
                                        ToastHelper.showToast(activity.getApplicationContext(), "Username already exists ");
                                    } else {
                                        if (activity.passwordEdit.getText().toString().equals("")) {
                                            ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
                                        } else {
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
