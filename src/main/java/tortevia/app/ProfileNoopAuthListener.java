/*
 * Sign-in completion callback for MyprofileActivity. Its body is empty, so neither success nor
 * failure of the task has any effect.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class ProfileNoopAuthListener implements OnCompleteListener<AuthResult> {
	final MyprofileActivity activity;
	
	ProfileNoopAuthListener(MyprofileActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onComplete(Task<AuthResult> task) {
		
	}
}
