package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class AuthListener implements OnCompleteListener<AuthResult> {
	final MeprofileActivity activity;
	
	AuthListener(MeprofileActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onComplete(Task<AuthResult> task) {
		final boolean success = task.isSuccessful();
		
	}
}
