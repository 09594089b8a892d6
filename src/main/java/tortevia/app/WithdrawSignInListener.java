/*
 * A completion listener for a Firebase Auth sign-in task, tied to the withdraw activity that
 * creates it. onComplete has an empty body, so neither success nor failure of the task triggers
 * anything here.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class WithdrawSignInListener implements OnCompleteListener<AuthResult> {
    final WithdrawActivity withdrawActivity;
    WithdrawSignInListener(WithdrawActivity activity) {
        withdrawActivity=activity;
    }
    @Override
    public void onComplete(Task<AuthResult> task) {
    }
}
