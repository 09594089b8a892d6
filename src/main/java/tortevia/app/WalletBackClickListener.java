/*
 * Click handler for the wallet screen's back control that simply calls the owning activity's
 * onBackPressed.
 */
package tortevia.app;

import android.view.View;

class WalletBackClickListener implements View.OnClickListener {

    
    final MywalletActivity owner;
    
    
    WalletBackClickListener(final MywalletActivity owner) {
    
        this.owner = owner;
    }
    
    
    @Override
    public void onClick(final View v) {
    
        MywalletActivity activity = this.owner;
        
        activity.onBackPressed();
    }
}
