/*
 * Completion listener for a Firebase Auth task yielding an AuthResult that ignores the outcome:
 * success and failure both leave everything unchanged.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class SigninNoopAuthListener implements OnCompleteListener<AuthResult> {
	final SigninActivity activity;
	
	SigninNoopAuthListener(SigninActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onComplete(Task<AuthResult> task) {
		
	}
}
