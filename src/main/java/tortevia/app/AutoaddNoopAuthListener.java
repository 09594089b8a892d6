/*
 * Sign-in completion callback for ShohanAutoaddActivity; onComplete is empty, so neither outcome
 * changes anything the activity holds.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class AutoaddNoopAuthListener implements OnCompleteListener<AuthResult> {
    final ShohanAutoaddActivity activity;

    AutoaddNoopAuthListener(ShohanAutoaddActivity activity) {
        this.activity = activity;
    }  @Override
    public void onComplete(Task<AuthResult> task) {

    }
}
