/*
 * Click handler for the wallet screen that ignores clicks entirely; its only state is the owning
 * activity reference.
 */
package tortevia.app;

import android.view.View;

class WalletNoopClickListenerD implements View.OnClickListener {

    
    final MywalletActivity owner;
    
    
    WalletNoopClickListenerD(final MywalletActivity owner) {
    
        this.owner = owner;
    }
    
    
    @Override
    public void onClick(final View v) {
    
        
    }
}
