/*
 * Click handler on the home screen that opens the matches screen for the "CS" category with the
 * "freefire" image, reusing the activity's shared contact intent.
 */
package tortevia.app;

import android.view.View;

class CsClickListener implements View.OnClickListener {

    final HomeActivity activity;

    CsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View View) {
        activity.contactIntent.putExtra("Screen", "CS");
        activity.contactIntent.putExtra("Image", "freefire");
        activity.contactIntent.setClass(activity.getApplicationContext(), ZihadmwtchesActivity.class);
        activity.startActivity(activity.contactIntent);
    }
}
