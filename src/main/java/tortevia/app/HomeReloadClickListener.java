/*
 * Starts a new HomeActivity on top of the current one with a fade. No finish call is made, so the
 * older home instance stays on the back stack.
 */
package tortevia.app;

import android.view.View;

class HomeReloadClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeReloadClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareIntent.setClass(activity.getApplicationContext(), HomeActivity.class);
        activity.startActivity(activity.shareIntent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
