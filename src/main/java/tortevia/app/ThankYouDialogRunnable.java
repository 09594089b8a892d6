/*
 * Resets the withdrawal form and shows a receipt dialog after a request is sent. It reaches
 * WithdrawActivity through holder.confirmListener.withdrawListener and returns the form to its
 * idle look. It then inflates withdraw_success into an AlertDialog and fills it from the
 * activity's calendar, userName, pendingAmount, paymentMethod, balance label and transactionId.
 * Because it changes views, run has to execute on the UI thread.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;

class ThankYouDialogRunnable
    implements Runnable
{
	final WithdrawTimerTask holder;

	ThankYouDialogRunnable(WithdrawTimerTask holder)
	{
		this.holder = holder;
	}

	@Override
	public void run()
	{
		// Swaps the progress bar back for the submit button so another request can be started.
		holder.confirmListener.withdrawListener.withdrawActivity.progressBar.setVisibility(View.GONE);
		holder.confirmListener.withdrawListener.withdrawActivity.submitButton.setVisibility(View.VISIBLE);

		// Both inputs are emptied, so the next request begins with blank amount and account
		// fields.
		holder.confirmListener.withdrawListener.withdrawActivity.amountEdit.setText("");
		holder.confirmListener.withdrawListener.withdrawActivity.accountEdit.setText("");

		// All three check marks are hidden with GONE, so no payout method looks selected until a
		// select listener shows its mark again.
		holder.confirmListener.withdrawListener.withdrawActivity.rocketCheck.setVisibility(View.GONE);
		holder.confirmListener.withdrawListener.withdrawActivity.bkashCheck.setVisibility(View.GONE);
		holder.confirmListener.withdrawListener.withdrawActivity.nagadCheck.setVisibility(View.GONE);

		// Every card gets the neutral colors again; the last argument here is black, where the
		// select listeners pass white.
		holder.confirmListener.withdrawListener.withdrawActivity.styleRippleCard(holder.confirmListener.withdrawListener.withdrawActivity.nagadCard,"#FAFAFA", "#BDBDBD", 8, 0, "#000000");
		holder.confirmListener.withdrawListener.withdrawActivity.styleRippleCard(holder.confirmListener.withdrawListener.withdrawActivity.bkashCard,"#FAFAFA", "#BDBDBD", 8, 0, "#000000");
		holder.confirmListener.withdrawListener.withdrawActivity.styleRippleCard(holder.confirmListener.withdrawListener.withdrawActivity.rocketCard,"#FAFAFA", "#BDBDBD", 8, 0, "#000000");

		// Applies fade-in and fade-out animations to the activity's pending transition.
		holder.confirmListener.withdrawListener.withdrawActivity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

		// The dialog is built on withdrawActivity, so that object is the Context here.
		AlertDialog dialog=new AlertDialog.Builder(holder.confirmListener.withdrawListener.withdrawActivity).create();

		View popupView=holder.confirmListener.withdrawListener.withdrawActivity.getLayoutInflater().inflate(R.layout.withdraw_success,null);

		// A transparent window background keeps the default dialog frame from showing behind the
		// layout's own rounded white panel.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setView(popupView);

		LinearLayout rootLayout = (LinearLayout) popupView.findViewById(R.id.linear5);
		// rootLayout goes to the activity's fadeIn before the dialog is shown.
		holder.confirmListener.withdrawListener.withdrawActivity.fadeIn(rootLayout);
		LinearLayout contentLayout = (LinearLayout) popupView.findViewById(R.id.linear3);
		LinearLayout closeLayout = (LinearLayout) popupView.findViewById(R.id.closeLayout);
		LinearLayout dateLayout = (LinearLayout) popupView.findViewById(R.id.dateLayout);
		LinearLayout timeLayout = (LinearLayout) popupView.findViewById(R.id.timeLayout);
		LinearLayout statuslayout = (LinearLayout) popupView.findViewById(R.id.statusLayout);
		LinearLayout toLayout = (LinearLayout) popupView.findViewById(R.id.toLayout);
		LinearLayout balanceLayout = (LinearLayout) popupView.findViewById(R.id.balanceLayout);
		LinearLayout transactionLayout = (LinearLayout) popupView.findViewById(R.id.transactionIdLayout);
		ImageView headerIcon = (ImageView)popupView.findViewById(R.id.headerImageView); 
		TextView titleText = (TextView) popupView.findViewById(R.id.titleText);
		titleText.setText("Thank You!");
		TextView thankText = (TextView) popupView.findViewById(R.id.thankText);
		thankText.setText("Your request has been sent\nwithin 12 hours your money will be added");
		TextView dateText = (TextView) popupView.findViewById(R.id.dateText);
		dateText.setText("DATE");
		TextView timeText = (TextView) popupView.findViewById(R.id.timeText);
		timeText.setText("TIME");
		TextView statusText = (TextView) popupView.findViewById(R.id.statusText);
		statusText.setText("AMOUNT ");
		TextView requestText = (TextView) popupView.findViewById(R.id.requestText);
		requestText.setText("Requested");
		TextView textTO = (TextView) popupView.findViewById(R.id.textTO);
		textTO.setText("TO");
		TextView dateValueText = (TextView) popupView.findViewById(R.id.dateValueText);
		// The date uses dd-MMM-yyyy (two-digit day, short month name, four-digit year) and the
		// time uses hh:mm:ss aa (12-hour clock with AM/PM marker). Both format the same calendar
		// instant in the default locale.
		dateValueText.setText(new SimpleDateFormat("dd-MMM-yyyy").format(holder.confirmListener.withdrawListener.withdrawActivity.calendar.getTime()));
		TextView timeValueText = (TextView) popupView.findViewById(R.id.timeValueText);
		timeValueText.setText(new SimpleDateFormat("hh:mm:ss aa").format(holder.confirmListener.withdrawListener.withdrawActivity.calendar.getTime()));
		TextView toValueText = (TextView) popupView.findViewById(R.id.toValueText);
		toValueText.setText(holder.confirmListener.withdrawListener.withdrawActivity.userName);
		TextView statusValueText = (TextView) popupView.findViewById(R.id.statusValueText);
		statusValueText.setText(holder.confirmListener.withdrawListener.withdrawActivity.pendingAmount);
		TextView statusTitleText = (TextView) popupView.findViewById(R.id.statusTitleText);
		// paymentMethod is read for the receipt before the next line clears it, so these two lines
		// must stay in this order. After clearing, a new request needs a method picked again.
		statusTitleText.setText(holder.confirmListener.withdrawListener.withdrawActivity.paymentMethod);
		holder.confirmListener.withdrawListener.withdrawActivity.paymentMethod="";

		TextView balanceTitleText = (TextView) popupView.findViewById(R.id.balanceTitleText);
		// The balance row copies whatever text the balance label shows right now, including the
		// taka sign that WinningsChildListener appends.
		balanceTitleText.setText(holder.confirmListener.withdrawListener.withdrawActivity.balanceText.getText().toString());
		TextView transactionTitleText = (TextView) popupView.findViewById(R.id.transactionTitleText);
		// concat throws NullPointerException if transactionId is null.
		transactionTitleText.setText("TxnID: ".concat(holder.confirmListener.withdrawListener.withdrawActivity.transactionId));
		//design views

		GradientDrawable contentDrawable = new RoundedCornerDrawable(this).withRadiusAndColor(10, Color.WHITE);
		// Radius 10 with a white fill gives the content panel rounded corners.
		contentLayout.setBackground(contentDrawable);

		// A radius of 100 rounds the close control fully at its ends, and alpha 0.5 makes it half
		// transparent.
		GradientDrawable closeDrawable = new PillDrawable(this).withRadiusAndColor(100, Color.WHITE);
		closeLayout.setBackground(closeDrawable);
		closeLayout.setAlpha(0.5f);


		//button click action
		closeLayout.setOnClickListener(new DismissClickListener(this, dialog));

		// show comes last, so the dialog appears with every field filled and the close handler
		// already attached.
		dialog.show();
	}
}
