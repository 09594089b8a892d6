/*
 * Opens SignupActivity from sign-in with a fade, then clears the email and password fields so they
 * are empty on return; the sign-in activity is not finished and stays underneath.
 */
package tortevia.app;

import android.view.View;

class SignupNavClickListener implements View.OnClickListener { 
		final SigninActivity activity;
		SignupNavClickListener(SigninActivity activity) { this.activity = activity; }
		@Override public void onClick(View view) {
			activity.openIntent.setClass(activity.getApplicationContext(), SignupActivity.class);
			activity.startActivity(activity.openIntent);
			activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			activity.passwordField.setText("");
			activity.emailField.setText("");
		}
	}
