package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion callback for an AutoaddmoneyActivity Task<Void>. The body is empty, so neither
 * success nor failure triggers any follow-up action.
 */
class AutoaddmoneyTaskCompleteListener implements OnCompleteListener<Void>{
	
	final AutoaddmoneyActivity activity;
	
	AutoaddmoneyTaskCompleteListener(final AutoaddmoneyActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onComplete(Task<Void> task) {
	}
	
}
