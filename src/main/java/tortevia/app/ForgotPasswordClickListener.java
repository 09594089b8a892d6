/*
 * Opens the forgot-password dialog on the sign-in screen by inflating R.layout.forgot_pass_dialog,
 * styling its buttons and containers, and wiring proceed and cancel to listeners that share this
 * one dialog. Proceed hands the email field and the dialog to SendResetEmailClickListener, which
 * starts the reset request; cancel only dismisses. A fresh dialog and view tree is built on every
 * click, so nothing carries over between openings.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

class ForgotPasswordClickListener implements View.OnClickListener { 
		final SigninActivity activity;
		ForgotPasswordClickListener(SigninActivity activity) { this.activity = activity; }
		@Override public void onClick(View view) {
			final AlertDialog dialog = new AlertDialog.Builder(activity).create();
			LayoutInflater inflater = activity.getLayoutInflater();
			View contentView = inflater.inflate(R.layout.forgot_pass_dialog, null);
			// A transparent window background lets the rounded drawable on the root layout form
			// the dialog's visible shape instead of the default frame.
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			dialog.setView(contentView);
			LinearLayout dialogRootLinear = contentView.findViewById(R.id.main_linear);
			LinearLayout edittextLinear = contentView.findViewById(R.id.edittext_linear);
			LinearLayout proceedButtonLinear = contentView.findViewById(R.id.proceed_button_linear);
			Button btnCancel = contentView.findViewById(R.id.button_cancel);
			Button btnProceed = contentView.findViewById(R.id.button_proceed);
			EditText edittextResetEmail = contentView.findViewById(R.id.edittext_resetpass);
			edittextResetEmail.setFocusableInTouchMode(true);
			activity.styleButton(btnCancel, "#9E9E9E", "#FFFFFF", 6, 0, "#ffffff");
			activity.styleButton(btnProceed, "#1976D2", "#FFFFFF", 6, 0, "#ffffff");
			dialogRootLinear.setElevation(5);
			dialogRootLinear.setBackground(new ForgotDialogRootBackground(ForgotPasswordClickListener.this).withRadiusStrokeAndColor(4, 2, 0xFFFFFFFF, 0xFFFFFFFF));
			edittextLinear.setBackground(new ForgotEmailBackground(ForgotPasswordClickListener.this).withRadiusStrokeAndColor(4, 0, 0xFFFFFFFF, 0xFFE0E0E0));
			proceedButtonLinear.setBackground(new ForgotButtonBackground(ForgotPasswordClickListener.this).withRadiusStrokeAndColor(4, 0, 0xFFFFFFFF, 0xFF1976D2));
			// Both listeners capture this same dialog instance so each can dismiss it.
			btnProceed.setOnClickListener(new SendResetEmailClickListener(ForgotPasswordClickListener.this, edittextResetEmail, dialog));
			btnCancel.setOnClickListener(new CancelResetClickListener(ForgotPasswordClickListener.this, dialog));
			dialog.show();
		}
	}
