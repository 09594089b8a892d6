/*
 * Completion handler for a wallet task that ignores the outcome, so neither success nor failure
 * has any visible effect.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class WalletNoopCompleteListener implements OnCompleteListener<Void> {
    
    
    final MywalletActivity owner;
    
    
    WalletNoopCompleteListener(final MywalletActivity owner) {
    
        this.owner = owner;
    }
    
    
    @Override
    public void onComplete(final Task<Void> task) {
    
    }
}
