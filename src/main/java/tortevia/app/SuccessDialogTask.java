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
  final UiThreadTimerTask successHolder;

  SuccessDialogTask(UiThreadTimerTask holder) {
    successHolder = holder;
  }

  @Override
  public void run() {
    successHolder.owner.holder.activity.topLayout.setText("");
    successHolder.owner.holder.activity.backIcon.setText("");
    successHolder.owner.holder.activity.pendingNote = "";

    successHolder.owner.holder.activity.bkashIcon.setVisibility(View.GONE);
    successHolder.owner.holder.activity.statusText.setVisibility(View.GONE);
    successHolder.owner.holder.activity.nagadIcon.setVisibility(View.GONE);
    successHolder.owner.holder.activity.logoView.setVisibility(View.VISIBLE);
    successHolder.owner.holder.activity.toolbar.setVisibility(View.GONE);
    successHolder.owner.holder.activity.styleRippleCard(
        successHolder.owner.holder.activity.methodLayoutThree,
        "#FAFAFA",
        "#BDBDBD",
        6,
        0,
        "#FFFFFF");
    successHolder.owner.holder.activity.styleRippleCard(
        successHolder.owner.holder.activity.authListenerI,
        "#FAFAFA",
        "#BDBDBD",
        6,
        0,
        "#FFFFFF");
    successHolder.owner.holder.activity.styleRippleCard(
        successHolder.owner.holder.activity.authListenerJ,
        "#FAFAFA",
        "#BDBDBD",
        6,
        0,
        "#FFFFFF");
    successHolder.owner.holder.activity.overridePendingTransition(
        android.R.anim.fade_in, android.R.anim.fade_out);
    /** pop-up Dialog */
    AlertDialog dialog = new AlertDialog.Builder(successHolder.owner.holder.activity).create();
    View popUpView =
        successHolder.owner.holder.activity.getLayoutInflater()
            .inflate(R.layout.record_completed, null);
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    dialog.setView(popUpView);
    dialog.setCancelable(false);
    LinearLayout popupLayout = popUpView.findViewById(R.id.popupLayout);
    LinearLayout lockLayout = popUpView.findViewById(R.id.lockLayout);
    successHolder.owner.holder.activity._SHAKIB(lockLayout);
    SuccessRoundedDrawable needDrawable = new SuccessRoundedDrawable(SuccessDialogTask.this);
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
    requestText.setText(successHolder.owner.holder.activity.requestedValue);
    TextView remarkText = popUpView.findViewById(R.id.remarkText);
    remarkText.setText("Thank You!");
    TextView pointText = popUpView.findViewById(R.id.pointText);
    SimpleDateFormat formatDate = new SimpleDateFormat("dd-MMM-yyyy");
    pointText.setText(formatDate.format(successHolder.owner.holder.activity.timestamp.getTime()));
    TextView debitText = popUpView.findViewById(R.id.debitText);
    SimpleDateFormat formatTime = new SimpleDateFormat("hh:mm:ss aa");
    debitText.setText(formatTime.format(successHolder.owner.holder.activity.timestamp.getTime()));
    TextView methodText = popUpView.findViewById(R.id.methodText);
    methodText.setText("Date");
    TextView percentageText = popUpView.findViewById(R.id.percentageText);
    percentageText.setText("Time");
    TextView validText = popUpView.findViewById(R.id.validText);
    validText.setText("AMOUNT ");
    TextView allowText = popUpView.findViewById(R.id.allowText);
    allowText.setText("Requested");
    TextView emailText = popUpView.findViewById(R.id.emailText);
    emailText.setText(successHolder.owner.holder.activity.txnId);
    ButtonBackgroundDrawable btnDrawable =
        new ButtonBackgroundDrawable(SuccessDialogTask.this);
    refundLayout.setBackground(btnDrawable.withRadiusAndColor(100, Color.WHITE));
    refundLayout.setAlpha(0.5f);
    refundLayout.setOnClickListener(new DialogCloseListener(SuccessDialogTask.this, dialog));
    dialog.show();
  }
}
