/*
 * Click handler registered for a wallet view whose click does nothing; it only holds a reference
 * to the activity.
 */
package tortevia.app;

import android.view.View;

class WalletNoopClickListenerA implements View.OnClickListener {

    
    final MywalletActivity owner;
    
    
    WalletNoopClickListenerA(final MywalletActivity owner) {
    
        this.owner = owner;
    }
    
    
    @Override
    public void onClick(final View v) {
    
        
    }
}
