/*
 * Saves the instance id token into the activity so the new user record can include it. A failed
 * fetch leaves token unchanged.
 */
package tortevia.app;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

/** Stores the instance id token once it is fetched. */
class TokenFetchListener implements OnCompleteListener<InstanceIdResult> {
    final SignupActivity activity;
    TokenFetchListener(SignupActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onComplete(@NonNull Task<InstanceIdResult> _task) {
        if (_task.isSuccessful()) {
            // getResult is read only inside the success check, because it throws on a failed task.
            activity.token = _task.getResult().getToken();
        }
    }
}
