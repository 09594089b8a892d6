/*
 * Held by RefferlsAlwaysDevZihadOkActivity as the completion handler for a sign-in task. The empty
 * onComplete reads neither the result nor any exception, so the outcome of the task is never
 * looked at.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Completion callback for a sign-in task; completion leads to no visible change.
 */
class RefferAuthCompleteListener implements OnCompleteListener<AuthResult> {
    final RefferlsAlwaysDevZihadOkActivity activity;

    RefferAuthCompleteListener(final RefferlsAlwaysDevZihadOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
    }

}
