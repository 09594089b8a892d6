/*
 * Completion callback for a database task on the joined screen; it checks whether the task
 * succeeded but does nothing on either outcome.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class JoinedTaskListener implements OnCompleteListener<Void> {

    final JoinedActivity activity;

    JoinedTaskListener(JoinedActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {

        }
        else {

        }
    }
}
