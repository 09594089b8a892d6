/*
 * Completion listener for a Void task on WithdrawActivity. onComplete receives the finished task
 * and leaves the activity unchanged.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class WithdrawCompleteListener implements OnCompleteListener<Void> {
    final WithdrawActivity withdrawActivity;
    WithdrawCompleteListener(WithdrawActivity activity) {
        withdrawActivity=activity;
    }
    @Override
    public void onComplete(Task<Void> task) {
    }
}
