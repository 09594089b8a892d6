/*
 * Sends a back-button click on the withdraw screen through WithdrawActivity's normal back
 * handling.
 */
package tortevia.app;

import android.view.View;

class WithdrawBackClickListener implements View.OnClickListener {
    final WithdrawActivity withdrawActivity;
    WithdrawBackClickListener(WithdrawActivity activity) {
        withdrawActivity=activity;
    }
    @Override
    public void onClick(View v) {
        withdrawActivity.onBackPressed();
    }
}
