/*
 * Completion listener for a Void task on WebPayActivity. onComplete receives the finished task and
 * leaves the activity unchanged.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class WebPayCompleteListener implements OnCompleteListener<Void> {
    final WebPayActivity webPayActivity;
    WebPayCompleteListener(WebPayActivity activity) {
        webPayActivity=activity;
    }
    @Override
    public void onComplete(Task<Void> task) {
    }
}
