/*
 * A completion callback for a Task<Void> tied to RefferlsAlwaysDevZihadOkActivity. Its onComplete
 * takes no action on either success or failure, so the outcome is not examined.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class RefferTaskCompleteListener implements OnCompleteListener<Void> {
    final RefferlsAlwaysDevZihadOkActivity activity;

    RefferTaskCompleteListener(final RefferlsAlwaysDevZihadOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
    }

}
