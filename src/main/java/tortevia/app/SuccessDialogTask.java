/*
 * Resets the withdraw-style request form on the activity reached through
 * successHolder.owner.outer.activity, then builds and shows a receipt dialog for the request just
 * made. The form inputs and payment method are cleared, and the method check marks are hidden, so
 * the next request starts with nothing selected. The receipt shows the activity's amountValue, the
 * date and time taken from its calendar, and its trxId. The dialog cannot be cancelled and closes
 * only through the listener on refundLayout. Everything here touches views, so run must execute on
 * the UI thread.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;

class SuccessDialogTask implements Runnable {
  /**
   * Link back to the activity; every field and view this task reads or resets is reached through
   * successHolder.owner.outer.activity.
   */
  final UiThreadTimerTask successHolder;

  SuccessDialogTask(UiThreadTimerTask holder) {
    successHolder = holder;
  }

  @Override
  public void run() {
    // Setting paymentMethod to the empty string returns the form to the no-method-chosen state
    // that other validation compares against.
    successHolder.owner.outer.activity.amountInput.setText("");
    successHolder.owner.outer.activity.phoneInput.setText("");
    successHolder.owner.outer.activity.paymentMethod = "";

    // Undo the in-progress look: hide all three method check marks and the progress bar, and show
    // the bottom sheet button again.
    successHolder.owner.outer.activity.checkBkash2.setVisibility(View.GONE);
    successHolder.owner.outer.activity.checkRocket.setVisibility(View.GONE);
    successHolder.owner.outer.activity.checkNagad.setVisibility(View.GONE);
    successHolder.owner.outer.activity.bottomSheetButton.setVisibility(View.VISIBLE);
    successHolder.owner.outer.activity.progressbar2.setVisibility(View.GONE);
    // The same ripple background, with identical arguments, is reapplied to three layouts so none
    // of them keeps a selected look.
    successHolder.owner.outer.activity.applyRippleBackground(
        successHolder.owner.outer.activity.linear7,
        "#FAFAFA",
        "#BDBDBD",
        6,
        0,
        "#FFFFFF");
    successHolder.owner.outer.activity.applyRippleBackground(
        successHolder.owner.outer.activity.linear6,
        "#FAFAFA",
        "#BDBDBD",
        6,
        0,
        "#FFFFFF");
    successHolder.owner.outer.activity.applyRippleBackground(
        successHolder.owner.outer.activity.linear8,
        "#FAFAFA",
        "#BDBDBD",
        6,
        0,
        "#FFFFFF");
    successHolder.owner.outer.activity.overridePendingTransition(
        android.R.anim.fade_in, android.R.anim.fade_out);
    /** pop-up Dialog */
    AlertDialog dialog = new AlertDialog.Builder(successHolder.owner.outer.activity).create();
    // Inflated with a null parent because setView attaches the view to the dialog afterwards.
    View popUpView =
        successHolder.owner.outer.activity.getLayoutInflater()
            .inflate(R.layout.record_completed, null);
    // A transparent window background lets the rounded drawable on popupLayout show its corners
    // instead of the default dialog frame.
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    dialog.setView(popUpView);
    // Back presses and outside taps do not dismiss it; the refundLayout listener is the only way
    // out.
    dialog.setCancelable(false);
    LinearLayout popupLayout = popUpView.findViewById(R.id.popupLayout);
    LinearLayout lockLayout = popUpView.findViewById(R.id.lockLayout);
    successHolder.owner.outer.activity._SHAKIB(lockLayout);
    SuccessDialogPanelDrawable needDrawable = new SuccessDialogPanelDrawable(SuccessDialogTask.this);
    // Rounded white panel with corner radius 10.
    Drawable dialogBackground = needDrawable.setRoundedColor(10, Color.WHITE);
    popupLayout.setBackground(dialogBackground);
    LinearLayout requestLayout = popUpView.findViewById(R.id.requestLayout);
    LinearLayout pointLayout = popUpView.findViewById(R.id.pointLayout);
    LinearLayout methodLayout = popUpView.findViewById(R.id.methodLayout);
    LinearLayout percentageLayout = popUpView.findViewById(R.id.percentageLayout);
    LinearLayout allowedLayout = popUpView.findViewById(R.id.allowedLayout);
    LinearLayout statusLayout = popUpView.findViewById(R.id.statusLayout);
    LinearLayout emailLayout = popUpView.findViewById(R.id.emailLayout);
    LinearLayout refundLayout = popUpView.findViewById(R.id.refundLayout);
    ImageView userIcon = popUpView.findViewById(R.id.userIcon);
    ImageView bkashIcon = popUpView.findViewById(R.id.bkashIcon);
    TextView greetText = popUpView.findViewById(R.id.greetText);
    greetText.setText("Request is Successful ");
    TextView requestText = popUpView.findViewById(R.id.requestText);
    requestText.setText(successHolder.owner.outer.activity.amountValue);
    TextView remarkText = popUpView.findViewById(R.id.remarkText);
    remarkText.setText("Thank You!");
    TextView pointText = popUpView.findViewById(R.id.pointText);
    // Date and time are both formatted from the same calendar instant, in the default locale; the
    // time pattern is 12-hour with an AM/PM marker.
    SimpleDateFormat formatDate = new SimpleDateFormat("dd-MMM-yyyy");
    pointText.setText(formatDate.format(successHolder.owner.outer.activity.calendar.getTime()));
    TextView debitText = popUpView.findViewById(R.id.debitText);
    SimpleDateFormat formatTime = new SimpleDateFormat("hh:mm:ss aa");
    debitText.setText(formatTime.format(successHolder.owner.outer.activity.calendar.getTime()));
    TextView methodText = popUpView.findViewById(R.id.methodText);
    // methodText and percentageText act as the Date and Time labels beside pointText and
    // debitText.
    methodText.setText("Date");
    TextView percentageText = popUpView.findViewById(R.id.percentageText);
    percentageText.setText("Time");
    TextView validText = popUpView.findViewById(R.id.validText);
    validText.setText("AMOUNT ");
    TextView allowText = popUpView.findViewById(R.id.allowText);
    allowText.setText("Requested");
    TextView emailText = popUpView.findViewById(R.id.emailText);
    emailText.setText(successHolder.owner.outer.activity.trxId);
    ButtonBackgroundDrawable btnDrawable =
        new ButtonBackgroundDrawable(SuccessDialogTask.this);
    // Radius 100 gives the close button a pill shape; alpha 0.5 then dims it.
    refundLayout.setBackground(btnDrawable.withRadiusAndColor(100, Color.WHITE));
    refundLayout.setAlpha(0.5f);
    // The listener receives the dialog itself so it can close this exact instance.
    refundLayout.setOnClickListener(new DialogCloseListener(SuccessDialogTask.this, dialog));
    dialog.show();
  }
}
