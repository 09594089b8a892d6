/*
 * Moves from the home screen to MeprofileActivity with a fade, reusing the activity's shared
 * shareIntent. It then finishes the home screen so it does not stay beneath the profile.
 */
package tortevia.app;

import android.view.View;

class HomeMeprofileClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeMeprofileClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareIntent.setClass(activity.getApplicationContext(), MeprofileActivity.class);
        activity.startActivity(activity.shareIntent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }
}
