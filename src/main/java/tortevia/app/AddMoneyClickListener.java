/*
 * Handles the deposit button. It copies the typed amount into the activity, then checks payment
 * method, amount and phone in that order, and shows one message for the first check that fails.
 * Only when all pass and the amount reaches the minimum does it show a YES/NO dialog on the
 * activity's shared alert builder. The confirm listener does the real work after that.
 */
package tortevia.app;

import android.view.View;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

/** Validates the deposit form and asks for confirmation. */
class AddMoneyClickListener implements View.OnClickListener {
    final AddmoneyActivity activity;
    AddMoneyClickListener(AddmoneyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View _view) {
        // Stored before any check runs, so amountValue holds the raw text even when validation
        // fails.
        activity.amountValue = activity.amountInput.getText().toString();
        if (activity.paymentMethod.equals("")) {
            ToastHelper.showToast(activity.getApplicationContext(), "Select Payment Method ");
        } else {
            if (activity.amountInput.getText().toString().equals("")) {
                ToastHelper.showToast(activity.getApplicationContext(), "Fill all the details ");
            } else {
                if (activity.phoneInput.getText().toString().equals("")) {
                    Toasty.error(activity, " Please Check Phone Number", Toast.LENGTH_SHORT, true).show();
                } else {
                    // The rule is a strict greater-than against minimumDeposit minus 1. With a
                    // minimum of 100, an amount of 99.5 passes and 99 does not. Both strings must
                    // parse as numbers, or parseDouble throws NumberFormatException.
                    if (Double.parseDouble(activity.amountInput.getText().toString()) > Double.parseDouble(activity.minimumDeposit) - 1) {
                        activity.alertBuilder.setMessage("Are you sure?");
                        // The builder is shared by the activity, so both buttons are set again on
                        // every click before create().
                        activity.alertBuilder.setPositiveButton("YES", new AddMoneyConfirmListener(this));
                        activity.alertBuilder.setNegativeButton("NO", new EmptyDialogClickListener(this));
                        activity.alertBuilder.create().show();
                    } else {
                        ToastHelper.showToast(activity.getApplicationContext(), "Minimum Deposits ৳ ".concat(activity.minimumDeposit));
                    }
                }
            }
        }
    }
}
