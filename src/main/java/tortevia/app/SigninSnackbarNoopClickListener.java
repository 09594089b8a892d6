/*
 * Click listener built with a SigninAuthCompleteListener as owner; it keeps that reference, but
 * its handler reads and changes no state.
 */
package tortevia.app;

import android.view.View;

class SigninSnackbarNoopClickListener implements View.OnClickListener { 
			final SigninAuthCompleteListener owner;
			SigninSnackbarNoopClickListener(SigninAuthCompleteListener owner) { this.owner = owner; }
			/**
			 * Empty handler; tapping the action still dismisses the snackbar.
			 */
			@Override public void onClick(View view) {
			}
		}
