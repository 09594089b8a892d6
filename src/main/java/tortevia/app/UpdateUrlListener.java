/*
 * Completion listener for a Task<Uri> started by UpdateActivity. It reads the result only when the
 * task succeeded, because getResult on a failed task throws.
 */
package tortevia.app;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class UpdateUrlListener implements OnCompleteListener<Uri> {
  final UpdateActivity updateActivity;

  UpdateUrlListener(UpdateActivity activity) {
    updateActivity = activity;
  }

  @Override
  public void onComplete(Task<Uri> task) {
    if (task.isSuccessful()) {
      task.getResult().toString();
    }
  }
}
