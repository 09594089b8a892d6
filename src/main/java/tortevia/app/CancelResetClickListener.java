/*
 * Click handler for the cancel button of the forgot-password dialog; it dismisses the dialog it
 * was given and sends no request.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.View;

class CancelResetClickListener implements View.OnClickListener { 
			final ForgotPasswordClickListener owner;
			private final AlertDialog dialog;
			CancelResetClickListener(ForgotPasswordClickListener owner, AlertDialog dialog) { this.owner = owner; this.dialog = dialog; }
			@Override public void onClick(View view) {
				dialog.dismiss();
			}
		}
