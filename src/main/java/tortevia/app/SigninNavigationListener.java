/*
 * Points the activity's shared intent at SigninActivity, starts it with a fade, and finishes the
 * signup screen so Back does not return to it.
 */
package tortevia.app;

import android.view.View;

/** Opens the sign-in screen. */
class SigninNavigationListener implements View.OnClickListener {
    final SignupActivity activity;
    SigninNavigationListener(SignupActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View _view) {
        activity.intent.setClass(activity.getApplicationContext(), SigninActivity.class);
        activity.startActivity(activity.intent);
        // This call must come right after startActivity for the fade to apply to this switch.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }
}
