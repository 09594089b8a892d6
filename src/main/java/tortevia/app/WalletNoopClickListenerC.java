/*
 * Click handler whose onClick is empty; it keeps the wallet activity reference but never uses it
 * when clicked.
 */
package tortevia.app;

import android.view.View;

class WalletNoopClickListenerC implements View.OnClickListener {

    
    final MywalletActivity owner;
    
    
    WalletNoopClickListenerC(final MywalletActivity owner) {
    
        this.owner = owner;
    }
    
    
    @Override
    public void onClick(final View v) {
    
        
    }
}
