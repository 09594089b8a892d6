/*
 * A completion callback attached for HomeActivity that only looks at the task's outcome.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion callback for a Void task; neither outcome changes any state here.
 */
class HomeTaskCompleteListener implements OnCompleteListener<Void>{

    final HomeActivity activity;

    HomeTaskCompleteListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onComplete(Task<Void> task) {
        // isSuccessful is false for both failed and cancelled tasks, so neither case enters this
        // block.
        if (task.isSuccessful())
        {

        }
    }
}
