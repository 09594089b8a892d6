/*
 * Sign-in completion callback for WebPayActivity. Its body is empty, so neither success nor
 * failure of the task has any effect.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class PayAuthListener implements OnCompleteListener<AuthResult> {
    final WebPayActivity webPayActivity;
    PayAuthListener(WebPayActivity activity) {
        webPayActivity=activity;
    }
    @Override
    public void onComplete(Task<AuthResult> task) {
    }
}
