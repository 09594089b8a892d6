/*
 * Moves from the home screen to ShohanOngoingActivity with a fade through the shared shareIntent.
 * It then finishes the home screen so back does not return to it.
 */
package tortevia.app;

import android.view.View;

class HomeOngoingClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeOngoingClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareIntent.setClass(activity.getApplicationContext(), ShohanOngoingActivity.class);
        activity.startActivity(activity.shareIntent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }
}
