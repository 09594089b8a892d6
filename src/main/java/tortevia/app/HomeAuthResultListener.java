/*
 * Sign-in completion callback for HomeActivity. The activity reference is stored, but onComplete
 * never reads it, so neither result leads anywhere.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Completion callback for an AuthResult task; neither outcome changes any state here.
 */
class HomeAuthResultListener implements OnCompleteListener<AuthResult> {

    final HomeActivity activity;

    HomeAuthResultListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onComplete(Task<AuthResult> task) {
    }
}
