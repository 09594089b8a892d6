/*
 * Receives the completion of a void Firebase task for the results screen and reads its success
 * flag, but takes no action on either outcome.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class CompleteListener implements OnCompleteListener<Void> {
	
	final ResultsActivity activity;

	
	CompleteListener(ResultsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		final boolean _success = task.isSuccessful();

	}
}
