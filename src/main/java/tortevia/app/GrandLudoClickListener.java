/*
 * Click handler on the home screen that opens the matches screen for "Grand Ludo" with the
 * "ic_ludo" image; its extras go into the activity's shared contact intent before it is started.
 */
package tortevia.app;

import android.view.View;

class GrandLudoClickListener implements View.OnClickListener {

    final HomeActivity activity;

    GrandLudoClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View radiusView) {
        activity.contactIntent.putExtra("Screen", "Grand Ludo");
        activity.contactIntent.putExtra("Image", "ic_ludo");
        activity.contactIntent.setClass(activity.getApplicationContext(), ZihadmwtchesActivity.class);
        activity.startActivity(activity.contactIntent);
    }
}
