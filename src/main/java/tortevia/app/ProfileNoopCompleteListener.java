/*
 * Completion handler for a profile task that ignores the outcome, so neither success nor failure
 * has any visible effect.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * A complete listener that does nothing with the result.
 */
class ProfileNoopCompleteListener implements OnCompleteListener<Void> {

 
    final MyprofileActivity owner;

    
    ProfileNoopCompleteListener(final MyprofileActivity owner) {
        
        this.owner = owner;
    }

 
    @Override
    public void onComplete(Task<Void> task) {
       
    }
}
