/*
 * Validates the withdraw form on WithdrawActivity before asking for confirmation. The checks run
 * in a fixed order: a method is selected; the account number is filled, starts with 01 and has
 * exactly 11 characters; an amount is entered; the amount reaches minWithdraw; and winningBalance
 * covers it. The first failing check shows its own toast and stops. Only when every check passes
 * is the confirmation dialog built on the shared dialogBuilder, with YES wired to
 * WithdrawConfirmListener.
 */
package tortevia.app;

import android.view.View;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

class WithdrawClickListener implements View.OnClickListener {
    final WithdrawActivity withdrawActivity;
    WithdrawClickListener(WithdrawActivity activity) {
        withdrawActivity=activity;
    }
    @Override
    public void onClick(View v) {
        if(!withdrawActivity.paymentMethod.equals("")) {
            if(!withdrawActivity.accountEdit.getText().toString().equals("")) {
                // The number must start with 01 and be 11 characters long, for example 01 followed
                // by nine digits; a 10- or 12-character entry fails at the length check.
                if (withdrawActivity.accountEdit.getText().toString().startsWith("01")) {
                    if (withdrawActivity.accountEdit.getText().toString().length() == 11) {
                        if(!withdrawActivity.amountEdit.getText().toString().equals("")){
                            // amount > minWithdraw - 1 accepts whole amounts from minWithdraw up.
                            // With a minimum of 100, an amount of 100 passes and 99 fails. A
                            // non-numeric amount makes parseDouble throw.
                            if (Double.parseDouble(withdrawActivity.amountEdit.getText().toString())>
                                    Double.parseDouble(withdrawActivity.minWithdraw)-1) {

                            // Same comparison shape: a balance of 100 allows a 100 withdrawal
                            // because 100 > 99.
                            if (Double.parseDouble(withdrawActivity.winningBalance) >
                                    (Double.parseDouble(withdrawActivity.amountEdit.getText().toString()) - 1)) {
                                withdrawActivity.dialogBuilder.setTitle("Are you sure?");
                                withdrawActivity.dialogBuilder.setMessage("✅ Account Number: " + withdrawActivity.accountEdit.getText().toString()+"\n"  +
                                     "✅ Method: " +withdrawActivity.paymentMethod +  "\n"+
                                             "✅ Amount: " + withdrawActivity.amountEdit.getText().toString()+"");
                                // The NO button gets a no-op listener, so declining leaves the
                                // form as entered.
                                withdrawActivity.dialogBuilder.setPositiveButton("YES", new WithdrawConfirmListener(WithdrawClickListener.this));
                                withdrawActivity.dialogBuilder.setNegativeButton("NO", new NoOpDialogClickListener(WithdrawClickListener.this));
                                withdrawActivity.dialogBuilder.create().show();
                            } else {
                                Toasty.error(withdrawActivity, " Withdrawal Amount is not " +
                                        "sufficient", Toast.LENGTH_SHORT,true).show();
                            }

                        }else {
                            ToastHelper.showToast(withdrawActivity.getApplicationContext(), "Minimum Withdraw ৳ "+withdrawActivity.minWithdraw);
                        }
                    }else{
                            // Reached when the amount field is empty.
                            ToastHelper.showToast(withdrawActivity.getApplicationContext(), "Fill all the details ");
                        }

                    }else {
                        // Reached on a wrong length; a wrong prefix below shows the same phone
                        // number error.
                        Toasty.error(withdrawActivity, " Please  Check Phone Number", Toast.LENGTH_SHORT,true).show();
                    }
                }else {
                    Toasty.error(withdrawActivity, " Please  Check Phone Number", Toast.LENGTH_SHORT,true).show();
                }
            }else{
                // Reached when the account field is empty.
                ToastHelper.showToast(withdrawActivity.getApplicationContext(), "Fill all the Details ");
            }

        }else{
            ToastHelper.showToast(withdrawActivity.getApplicationContext(), "Select Payment Method");
        }
    }
}
