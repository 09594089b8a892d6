/*
 * Click handler that opens the withdraw screen by retargeting the wallet activity's shared intent,
 * which carries along any extras already set on it.
 */
package tortevia.app;

import android.view.View;

class WalletWithdrawClickListener implements View.OnClickListener {

    
    final MywalletActivity owner;
    
    
    WalletWithdrawClickListener(final MywalletActivity owner) {
    
        this.owner = owner;
    }
    
    
    @Override
    public void onClick(final View v) {

        MywalletActivity activity = this.owner;
        
        activity.emptyIntent.setClass(activity.getApplicationContext(), WithdrawActivity.class);
        activity.startActivity(activity.emptyIntent);
    }
}
