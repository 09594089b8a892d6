/*
 * A completion callback for a Void task from ZihadJoinActivity. Its empty body treats success,
 * failure and cancellation alike.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class JoinCompleteListener implements OnCompleteListener<Void> {
    final ZihadJoinActivity activity;

    JoinCompleteListener(ZihadJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
