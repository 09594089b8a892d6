/*
 * Sign-in completion callback for AutoaddmoneyActivity; onComplete ignores the task, so success
 * and failure are handled the same.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class AutoaddmoneyAuthListener implements OnCompleteListener<AuthResult>{
	
	final AutoaddmoneyActivity activity;
	
	AutoaddmoneyAuthListener(final AutoaddmoneyActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onComplete(Task<AuthResult> task) {
	}
	
}
