/*
 * Proceed handler for the reset dialog: with a non-empty email it asks the activity's FirebaseAuth
 * to send a reset email, turns loading on and closes the dialog, and the task result goes to the
 * activity's resetListener. An empty field only shows a toast and leaves the dialog open.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class SendResetEmailClickListener implements View.OnClickListener { 
			final ForgotPasswordClickListener owner;
			private final EditText edittextResetEmail;
			private final AlertDialog dialog;
			SendResetEmailClickListener(ForgotPasswordClickListener owner, EditText edittextResetEmail, AlertDialog dialog) { this.owner = owner; this.edittextResetEmail = edittextResetEmail; this.dialog = dialog; }
			@Override public void onClick(View view) {
				// Only an exactly empty field is rejected; text made of spaces is sent as entered.
				if (edittextResetEmail.getText().toString().equals("")) {
					ToastHelper.showToast(owner.activity.getApplicationContext(), "Please Enter Your Registered Email");
				} else {
					owner.activity.firebaseAuth.sendPasswordResetEmail(edittextResetEmail.getText().toString()).addOnCompleteListener(owner.activity.resetListener);
					owner.activity.showLoading(true);
					dialog.dismiss();
				}
			}
		}
