/*
 * Completion callback for a Play services Task with a Void result, held together with a
 * ShohanAutoaddActivity reference.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskCompleteListener implements OnCompleteListener<Void> {
    final ShohanAutoaddActivity activity;

    TaskCompleteListener(ShohanAutoaddActivity activity) {
        this.activity = activity;
    }  @Override
    public void onComplete(Task<Void> task) {

    }
}
