/*
 * Completion callback for a Firebase Task with no result value, holding its AddmoneyActivity;
 * onComplete takes no action on success or failure.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class AddmoneyCompleteListener implements OnCompleteListener<Void> {

	final AddmoneyActivity activity;

	AddmoneyCompleteListener(AddmoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
	}
}
