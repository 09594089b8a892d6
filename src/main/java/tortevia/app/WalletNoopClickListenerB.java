/*
 * Click handler for a wallet view with an empty onClick, so tapping it has no effect beyond the
 * view's own feedback.
 */
package tortevia.app;

import android.view.View;

class WalletNoopClickListenerB implements View.OnClickListener {

    
    final MywalletActivity owner;
    
    
    WalletNoopClickListenerB(final MywalletActivity owner) {
    
        this.owner = owner;
    }
    
    
    @Override
    public void onClick(final View v) {
    
        
    }
}
