/*
 * Shows the message of any exception that fails the update task as a toast, using the application
 * context.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnFailureListener;

class UpdateFailureListener implements OnFailureListener {
  final UpdateActivity updateActivity;

  UpdateFailureListener(UpdateActivity activity) {
    updateActivity = activity;
  }

  @Override
  public void onFailure(Exception exception) {
    ToastHelper.showToast(updateActivity.getApplicationContext(), exception.getMessage());
  }
}
