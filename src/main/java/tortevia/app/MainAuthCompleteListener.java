/*
 * Completion callback for a Void task in MainActivity. It reads whether the task succeeded and
 * keeps that flag local.
 */
package tortevia.app;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MainAuthCompleteListener implements OnCompleteListener<Void> {
	final MainActivity activity;
	
	MainAuthCompleteListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onComplete(@NonNull Task<Void> task) {
		final boolean success = task.isSuccessful();
		
	}
}
