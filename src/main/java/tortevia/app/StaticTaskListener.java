/*
 * Receives completion of a no-result task for StaticeShohanActivity. onComplete runs whether the
 * task succeeded or failed, and reads neither outcome.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Completion listener whose result is not used. */
class StaticTaskListener implements OnCompleteListener<Void> {
    final StaticeShohanActivity activity;
    StaticTaskListener(StaticeShohanActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onComplete(Task<Void> _task) {
    }
}
