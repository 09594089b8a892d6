/*
 * Validates the deposit form on submit and, only when every check passes, opens a confirmation
 * dialog whose Verify button hands off to DepositConfirmListener. The checks run in order, and the
 * first failure shows a toast and stops.
 */
package tortevia.app;

import android.view.View;

import com.google.gson.Gson;

class DepositSubmitListener implements View.OnClickListener {
    final ShohanAutoaddActivity activity;

    DepositSubmitListener(ShohanAutoaddActivity activity) {
        this.activity = activity;
    }  @Override
    public void onClick(View v) {

        if (activity.amountSentField.getText().toString().equals("")) {

            ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");

        } else if (8 > activity.trxIdField.getText().toString().length()) {

            // Shown when the transaction id has fewer than 8 characters. Ids longer than 10 get
            // the same message, so accepted lengths are 8 to 10.
            ToastHelper.showToast(activity.getApplicationContext(), "ভুল ট্রানজেকশন নাম্বার অথবা ভুল পরিমাণ দিয়েছেন।");

        }
        else if (activity.trxIdField.getText().toString().length() > 10) {
            ToastHelper.showToast(activity.getApplicationContext(), "ভুল ট্রানজেকশন নাম্বার অথবা ভুল পরিমাণ দিয়েছেন।");
        }
        else if (new Gson().toJson(activity.historyList).contains(activity.trxIdField.getText().toString())) {

            // The whole history list is serialized to JSON and searched for the id as a substring,
            // so the id is rejected if it appears inside any field.
            ToastHelper.showToast(activity.getApplicationContext(), "Transaction Id Already Used ✅");

        }
        else if (Double.parseDouble(activity.amountSentField.getText().toString()) > Double.parseDouble(activity.minimumDeposit) - 1) {

            // The amount must exceed minimumDeposit minus one. With a minimum of 50, an amount of
            // 49.5 passes and 49 fails.
            activity.dialogBuilder.setMessage("Verifying Your Transaction");

            activity.dialogBuilder.setPositiveButton("Verify", new DepositConfirmListener(this));

            activity.dialogBuilder.setNegativeButton("NO", new DepositEmptyDialogClickListener(this));

            activity.dialogBuilder.create().show();

        } else {
            ToastHelper.showToast(activity.getApplicationContext(), "Minimum Deposits ৳ ".concat(activity.minimumDeposit));
        }
    }
}
