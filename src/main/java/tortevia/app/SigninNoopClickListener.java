/*
 * Click handler for the sign-in screen whose onClick does nothing.
 */
package tortevia.app;

import android.view.View;

class SigninNoopClickListener implements View.OnClickListener { 
		final SigninActivity activity;
		SigninNoopClickListener(SigninActivity activity) { this.activity = activity; }
		@Override public void onClick(View view) {
		}
	}
