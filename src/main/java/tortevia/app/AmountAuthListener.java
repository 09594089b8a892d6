/*
 * Sign-in completion callback for AmountActivity; onComplete ignores the task, so success and
 * failure look the same.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class AmountAuthListener implements OnCompleteListener<AuthResult>{
	
	final AmountActivity activity;
	
	AmountAuthListener(final AmountActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onComplete(Task<AuthResult> _param1) {
	}
	
}
