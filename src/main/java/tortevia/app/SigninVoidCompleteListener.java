package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SigninVoidCompleteListener implements OnCompleteListener<Void> {
	final SigninActivity activity;
	
	SigninVoidCompleteListener(SigninActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onComplete(Task<Void> task) {
		final boolean success = task.isSuccessful();
		
	}
}
