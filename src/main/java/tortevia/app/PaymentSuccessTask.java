/*
 * Resets the deposit form on the activity reached through parent.parent.parent.activity, then
 * shows a success dialog and a toast. Because it changes views and builds a dialog, it has to run
 * on the UI thread. The dialog reports activity.paymentNumber, the time held in activity.calendar
 * and the text of amountSentField, so those must be set before run is called. Back presses and
 * outside touches cannot close it; tapping imgBg is the close path this code sets up.
 */
package tortevia.app;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;

class PaymentSuccessTask implements Runnable {

	/**
	 * First link of a three-step parent chain to the activity; every read and reset in run goes
	 * through it.
	 */
	final DepositCheckTask parent;

	PaymentSuccessTask(DepositCheckTask parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		// Clearing paymentMethod and hiding all three method icons undoes whatever a select listener
		// showed, so the next deposit starts with no method chosen.
		parent.parent.parent.activity.amountField.setText("");
		parent.parent.parent.activity.trxIdField.setText("");
		parent.parent.parent.activity.paymentMethod = "";
		parent.parent.parent.activity.iconOne.setVisibility(View.GONE);
		parent.parent.parent.activity.iconSeventeen.setVisibility(View.GONE);
		parent.parent.parent.activity.iconThree.setVisibility(View.GONE);
		parent.parent.parent.activity.payButton.setVisibility(View.VISIBLE);
		parent.parent.parent.activity.loadingBar.setVisibility(View.GONE);
		parent.parent.parent.activity.showProgress(false, "");
		// Sets fade-in and fade-out as the animations for the activity's next pending transition.
		parent.parent.parent.activity.overridePendingTransition((android.R.anim.fade_in),
				(android.R.anim.fade_out));
		final AlertDialog dialog = new AlertDialog.Builder(parent.parent.parent.activity).create();
		LayoutInflater inflater = parent.parent.parent.activity.getLayoutInflater();
		// With a null root, setView supplies the parent later, and the layout root's own layout_
		// attributes are not applied.
		@SuppressLint("InflateParams")
		View dialogLayout = inflater.inflate(R.layout.successdialog, null);
		Window window = dialog.getWindow();
		// Transparent window background, so the dialog frame adds no color behind the layout's own
		// backgrounds.
		window.setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setView(dialogLayout);
		dialog.setCancelable(false);
		LinearLayout one_layout = (LinearLayout) dialogLayout.findViewById(R.id.one);
		LinearLayout thr_layout = (LinearLayout) dialogLayout.findViewById(R.id.thr);
		parent.parent.parent.activity._SHAKIB(thr_layout);
		one_layout.setBackground(new PaymentSuccessPanelDrawable(this).roundedColor(10, 0xFFFFFFFF));
		LinearLayout indicator1 = (LinearLayout) dialogLayout.findViewById(R.id.indicator1);
		LinearLayout indicator1div = (LinearLayout) dialogLayout.findViewById(R.id.indicator1div);
		LinearLayout indicator2 = (LinearLayout) dialogLayout.findViewById(R.id.indicator2);
		LinearLayout indicator2div = (LinearLayout) dialogLayout.findViewById(R.id.indicator2div);
		LinearLayout indicator3 = (LinearLayout) dialogLayout.findViewById(R.id.indicator3);
		LinearLayout indicator3div = (LinearLayout) dialogLayout.findViewById(R.id.indicator3div);
		LinearLayout indicator4 = (LinearLayout) dialogLayout.findViewById(R.id.indicator4);
		LinearLayout imgBg = (LinearLayout) dialogLayout.findViewById(R.id.imgBg);
		final ImageView tickIcon = (ImageView) dialogLayout.findViewById(R.id.tickIcon);
		final ImageView circleIcon = (ImageView) dialogLayout.findViewById(R.id.circleIcon);
		TextView steps4 = (TextView) dialogLayout.findViewById(R.id.steps4);
		TextView tv_moneyAmount = (TextView) dialogLayout.findViewById(R.id.tv_moneyAmount);
		TextView tv_updateAmount = (TextView) dialogLayout.findViewById(R.id.tv_updateAmount);
		TextView dateValue = (TextView) dialogLayout.findViewById(R.id.dateValue);
		TextView timeValue = (TextView) dialogLayout.findViewById(R.id.timeValue);
		TextView dateTV = (TextView) dialogLayout.findViewById(R.id.dateTV);
		TextView timeTV = (TextView) dialogLayout.findViewById(R.id.timeTV);
		TextView amountTV = (TextView) dialogLayout.findViewById(R.id.amountTV);
		TextView requestedTV = (TextView) dialogLayout.findViewById(R.id.requestedTV);
		TextView amountValue = (TextView) dialogLayout.findViewById(R.id.amountValue);

		steps4.setText("Request is Successful ");
		// The heading line shows the activity's paymentNumber, not an amount; the amount goes into
		// amountValue below.
		tv_moneyAmount.setText(parent.parent.parent.activity.paymentNumber);
		tv_updateAmount.setText("Thank You!");

		// Both strings come from activity.calendar, which run does not update, so they show
		// whatever instant it last held; hh is a 12-hour clock and aa the AM/PM marker, both in
		// the default locale.
		dateValue.setText(new SimpleDateFormat("dd-MMM-yyyy").format(parent.parent.parent.activity.calendar.getTime()));
		timeValue.setText(new SimpleDateFormat("hh:mm:ss aa").format(parent.parent.parent.activity.calendar.getTime()));
		dateTV.setText("Date");
		timeTV.setText("Time");
		amountTV.setText("AMOUNT ");
		requestedTV.setText("Requested");
		// Reads amountSentField, not amountField, so the amount still shows after amountField was
		// cleared at the top of run.
		amountValue.setText(parent.parent.parent.activity.amountSentField.getText().toString());
		imgBg.setBackground(new SuccessButtonDrawable(this).roundedColor(100, 0xFFFFFFFF));
		imgBg.setAlpha(0.5f);

		imgBg.setOnClickListener(new SuccessDismissListener(this, dialog));

		dialog.show();

		ToastHelper.showToast(parent.parent.parent.activity.getApplicationContext(), "Payment Success\u2705");
	}
}
