package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class AuthCompleteListener2 implements OnCompleteListener<AuthResult> {
	final MyprofileActivity activity;
	
	AuthCompleteListener2(MyprofileActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onComplete(Task<AuthResult> task) {
		final boolean success = task.isSuccessful();
		
	}
}
