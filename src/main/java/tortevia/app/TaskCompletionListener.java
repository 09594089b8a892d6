/*
 * Completion callback for a Task with no result, holding a ZihadmwtchesActivity; onComplete is
 * empty, so success and failure are both ignored.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskCompletionListener implements OnCompleteListener<Void> {
    final ZihadmwtchesActivity activity;

    TaskCompletionListener(ZihadmwtchesActivity activity) {
        this.activity = activity;
    }

    public void onComplete(Task<Void> task) {
    }
}
