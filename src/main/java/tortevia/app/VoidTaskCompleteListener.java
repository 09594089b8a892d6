/*
 * Completion listener for a Play services task with no result. It takes no action whether the task
 * succeeds or fails.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class VoidTaskCompleteListener implements OnCompleteListener<Void> {
final TranxviewActivity activity;
VoidTaskCompleteListener(TranxviewActivity activity) {
this.activity = activity;
}

 @Override
  public void onComplete(Task<Void> _task) {
		
	}
 
}
