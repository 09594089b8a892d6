/*
 * Handles the result of email and password sign-in. On success it starts HomeActivity through the
 * activity's shared openIntent, restores the progress bar and submit layout, shows a toast, and
 * finishes sign-in so back does not return to it. On failure it restores the same views and shows
 * a snackbar whose action does nothing, with the same wrong-credentials text whatever exception
 * the task holds.
 */
package tortevia.app;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.AuthResult;

class SigninAuthCompleteListener implements OnCompleteListener<AuthResult> { 
		final SigninActivity activity;
		SigninAuthCompleteListener(SigninActivity activity) { this.activity = activity; }
		@Override public void onComplete(Task<AuthResult> task) {
			final boolean success = task.isSuccessful();
			final String errorMessage = task.getException() != null ? task.getException().getMessage() : "";
			if (success) {
				activity.openIntent.setClass(activity.getApplicationContext(), HomeActivity.class);
				activity.startActivity(activity.openIntent);
				activity.progressBar.setVisibility(View.GONE);
				activity.submitLayout.setVisibility(View.VISIBLE);
				ToastHelper.showToast(activity.getApplicationContext(), "Login Successful ");
				activity.finish();
			} else {
				activity.progressBar.setVisibility(View.GONE);
				activity.submitLayout.setVisibility(View.VISIBLE);
				Snackbar.make(activity.submitLayout, "Wrong Email or Password ", Snackbar.LENGTH_SHORT).setAction("\u3164", new SigninSnackbarNoopClickListener(SigninAuthCompleteListener.this)).show();
			}
		}
	}
