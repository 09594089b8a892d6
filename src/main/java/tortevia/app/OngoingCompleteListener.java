/*
 * Completion callback for a result-less Task in ShohanOngoingActivity. It looks only at whether
 * the task succeeded and keeps that value local, so callers see no effect.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class OngoingCompleteListener implements OnCompleteListener<Void> {

    final ShohanOngoingActivity activity;

    OngoingCompleteListener(ShohanOngoingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onComplete (
            Task<Void> task
    ) {

        // The success flag is read, and neither outcome triggers anything else.
        boolean taskSuccessful = task.isSuccessful();

    }
}
