package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion callback for an AmountActivity Task<Void>. Its empty body means success and failure
 * are treated alike.
 */
class AmountTaskCompleteListener implements OnCompleteListener<Void>{
	
	final AmountActivity activity;
	
	AmountTaskCompleteListener(final AmountActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onComplete(Task<Void> _param1) {
	}
	
}
