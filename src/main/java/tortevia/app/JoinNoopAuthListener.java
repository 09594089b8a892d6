/*
 * An auth completion callback for ZihadJoinActivity. Its empty body never inspects the AuthResult,
 * so sign-in success and failure both end here silently.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class JoinNoopAuthListener implements OnCompleteListener<AuthResult> {
    final ZihadJoinActivity activity;

    JoinNoopAuthListener(ZihadJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
    }
}
