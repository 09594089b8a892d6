/*
 * Checks that email and password are both non-empty, then starts Firebase email and password
 * sign-in with the result sent to the activity's registerListener, swapping the submit layout for
 * the progress bar until that listener restores them.
 */
package tortevia.app;

import android.view.View;

class SigninClickListener implements View.OnClickListener { 
		final SigninActivity activity;
		SigninClickListener(SigninActivity activity) { this.activity = activity; }
		@Override public void onClick(View view) {
			if (activity.emailField.getText().toString().equals("")) {
				ToastHelper.showToast(activity.getApplicationContext(), "Please fill all the Details ");
			} else if (activity.passwordField.getText().toString().equals("")) {
				ToastHelper.showToast(activity.getApplicationContext(), "Please fill all the Details ");
			} else {
				// Passing the activity scopes the callback to its lifecycle, so it is removed when
				// the activity stops.
				activity.firebaseAuth.signInWithEmailAndPassword(activity.emailField.getText().toString(), activity.passwordField.getText().toString()).addOnCompleteListener(activity, activity.registerListener);
				activity.progressBar.setVisibility(View.VISIBLE);
				activity.submitLayout.setVisibility(View.GONE);
			}
		}
	}
