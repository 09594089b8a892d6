package tortevia.app;

import android.view.View;

import com.google.gson.Gson;

class DepositSubmitListener implements View.OnClickListener {
    final ShohanAutoaddActivity activity;

    DepositSubmitListener(ShohanAutoaddActivity activity) {
        this.activity = activity;
    }  @Override
    public void onClick(View v) {

        if (activity.phoneField.getText().toString().equals("")) {

            ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");

        } else if (8 > activity.nameField.getText().toString().length()) {

            ToastHelper.showToast(activity.getApplicationContext(), "ভুল ট্রানজেকশন নাম্বার অথবা ভুল পরিমাণ দিয়েছেন।");

        }
        else if (activity.nameField.getText().toString().length() > 10) {
            ToastHelper.showToast(activity.getApplicationContext(), "ভুল ট্রানজেকশন নাম্বার অথবা ভুল পরিমাণ দিয়েছেন।");
        }
        else if (new Gson().toJson(activity.historyList).contains(activity.nameField.getText().toString())) {

            ToastHelper.showToast(activity.getApplicationContext(), "Transaction Id Already Used ✅");

        }
        else if (Double.parseDouble(activity.phoneField.getText().toString()) > Double.parseDouble(activity.userPhone) - 1) {

            activity.dialogBuilder.setMessage("Verifying Your Transaction");

            activity.dialogBuilder.setPositiveButton("Verify", new DepositConfirmListener(this));

            activity.dialogBuilder.setNegativeButton("NO", new DepositEmptyDialogClickListener(this));

            activity.dialogBuilder.create().show();

        } else {
            ToastHelper.showToast(activity.getApplicationContext(), "Minimum Deposits ৳ ".concat(activity.userPhone));
        }
    }
}
