/*
 * An auth completion callback for JoinedActivity. Its empty body never inspects the AuthResult, so
 * success and failure both end here with no effect.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class JoinedNoopAuthListener implements OnCompleteListener<AuthResult> {
    final JoinedActivity activity;

    JoinedNoopAuthListener(JoinedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
    }
}
