/*
 * Back control for the sign-up screen; a tap calls onBackPressed, the same path as the system back
 * button.
 */
package tortevia.app;

import android.view.View;

class SignupBackClickListener implements View.OnClickListener { 
		final SignupActivity activity;
		SignupBackClickListener(SignupActivity activity) { this.activity = activity; }
		@Override public void onClick(View view) {
			activity.onBackPressed();
		}
	}
