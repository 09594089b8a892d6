package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class JoinCompleteListener2 implements OnCompleteListener<AuthResult> {
    final ZihadJoinActivity activity;

    JoinCompleteListener2(ZihadJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        task.isSuccessful();
    }
}
