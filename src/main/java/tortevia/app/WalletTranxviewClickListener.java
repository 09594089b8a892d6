/*
 * Click handler that opens the transaction view screen through the wallet activity's shared
 * intent, so extras left on it go along too.
 */
package tortevia.app;

import android.view.View;

class WalletTranxviewClickListener implements View.OnClickListener {
    
    final MywalletActivity owner;
    
    
    WalletTranxviewClickListener(final MywalletActivity owner) {
    
        this.owner = owner;
    }
    
    
    @Override
    public void onClick(final View v) {
    
        MywalletActivity activity = this.owner;
        
        activity.emptyIntent.setClass(activity.getApplicationContext(), TranxviewActivity.class);
        activity.startActivity(activity.emptyIntent);
    }
}
