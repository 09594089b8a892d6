/*
 * Completion listener for a no-result task on the signup screen. It runs on both success and
 * failure and takes no action.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Completion listener whose result is not used. */
class VoidTaskListener implements OnCompleteListener<Void> {
    final SignupActivity activity;
    VoidTaskListener(SignupActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onComplete(Task<Void> _task) {
    }
}
