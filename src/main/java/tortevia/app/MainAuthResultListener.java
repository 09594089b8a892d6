/*
 * An auth completion callback held for MainActivity. onComplete is empty, so the sign-in result
 * arrives but changes nothing.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class MainAuthResultListener implements OnCompleteListener<AuthResult> {
	final MainActivity activity;
	
	MainAuthResultListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onComplete(Task<AuthResult> task) {
		
	}
}
