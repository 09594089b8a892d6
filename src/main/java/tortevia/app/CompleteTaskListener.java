package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion callback for a Void task; neither outcome changes any state here.
 */
class CompleteTaskListener implements OnCompleteListener<Void>{

    final HomeActivity activity;

    CompleteTaskListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful())
        {

        }
    }
}
