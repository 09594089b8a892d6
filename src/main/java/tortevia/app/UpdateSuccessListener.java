/*
 * Success listener for an UpdateActivity task; its callback leaves the activity unchanged.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnSuccessListener;

class UpdateSuccessListener implements OnSuccessListener {
  final UpdateActivity updateActivity;

  UpdateSuccessListener(UpdateActivity activity) {
    updateActivity = activity;
  }

  @Override
  public void onSuccess(Object object) {}
}
