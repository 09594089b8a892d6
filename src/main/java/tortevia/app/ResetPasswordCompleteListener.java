/*
 * Handles a finished password-reset task by showing a success or failure toast; in both outcomes
 * it turns off the activity's loading state so the screen is usable again.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ResetPasswordCompleteListener implements OnCompleteListener<Void> { 
		final SigninActivity activity;
		ResetPasswordCompleteListener(SigninActivity activity) { this.activity = activity; }
		@Override public void onComplete(Task<Void> task) {
			if (task.isSuccessful()) {
				ToastHelper.showToast(activity.getApplicationContext(), "Reset Successfull Please Check email address...");
				activity.showLoading(false);
			} else {
				ToastHelper.showToast(activity.getApplicationContext(), "Something went wrong!");
				activity.showLoading(false);
			}
		}
	}
