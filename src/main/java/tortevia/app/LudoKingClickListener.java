/*
 * Click handler on the home screen that opens the matches screen for "Ludo King" with the
 * "ic_ludo" image, reusing the activity's shared contact intent.
 */
package tortevia.app;

import android.view.View;

class LudoKingClickListener implements View.OnClickListener {

    final HomeActivity activity;

    LudoKingClickListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View View) {
        activity.contactIntent.putExtra("Screen", "Ludo King");
        activity.contactIntent.putExtra("Image", "ic_ludo");
        activity.contactIntent.setClass(activity.getApplicationContext(), ZihadmwtchesActivity.class);
        activity.startActivity(activity.contactIntent);
    }
}
