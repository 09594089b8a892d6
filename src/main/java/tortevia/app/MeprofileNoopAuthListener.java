/*
 * Completion callback for a Firebase sign-in task in MeprofileActivity. Its body is empty, so
 * neither success nor failure changes anything there.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class MeprofileNoopAuthListener implements OnCompleteListener<AuthResult> {
	final MeprofileActivity activity;
	
	MeprofileNoopAuthListener(MeprofileActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onComplete(Task<AuthResult> task) {
		
	}
}
