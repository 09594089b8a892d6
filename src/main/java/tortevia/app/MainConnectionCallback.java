/*
 * Routes MainActivity once the request behind this ResponseCallback answers. On success it opens
 * HomeActivity for a signed-in Firebase user, or SigninActivity otherwise. On failure it shows a
 * toast and closes the task.
 */
package tortevia.app;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

class MainConnectionCallback implements ResponseCallback {
	final MainActivity activity;
	
	MainConnectionCallback(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String requestId, String source, HashMap<String, Object> response) {
		// Sign-in state is checked when the response arrives. requestId, source and response are
		// not read.
		if (FirebaseAuth.getInstance().getCurrentUser() != null) {
			activity.shareIntent.setClass(activity.getApplicationContext(), HomeActivity.class);
			activity.startActivity(activity.shareIntent);
			activity.finish();
		} else {
			activity.shareIntent.setClass(activity.getApplicationContext(), SigninActivity.class);
			activity.startActivity(activity.shareIntent);
			activity.finish();
		}
	}
	
	@Override
	public void onFailure(String tag, String errorMessage) {
		ToastHelper.showToast(activity.getApplicationContext(), "NO CONNECTION");
		// finishAffinity closes this activity and those below it in the same task.
		activity.finishAffinity();
	}
}
