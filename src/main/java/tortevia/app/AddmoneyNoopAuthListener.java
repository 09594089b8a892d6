/*
 * Sign-in completion callback that keeps an AddmoneyActivity reference, which onComplete never
 * reads, so no success or failure path touches the activity's state.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Completion callback for a sign-in task. Completion leads to no visible change whether the task
 * succeeded or failed.
 */
class AddmoneyNoopAuthListener implements OnCompleteListener<AuthResult> {

	final AddmoneyActivity activity;

	AddmoneyNoopAuthListener(AddmoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<AuthResult> task) {
	}
}
