/*
 * Receives the completion of a Task<Void> and does nothing, so callers learn neither success nor
 * failure through it.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SigninNoopCompleteListener implements OnCompleteListener<Void> {
	final SigninActivity activity;
	
	SigninNoopCompleteListener(SigninActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onComplete(Task<Void> task) {
		
	}
}
