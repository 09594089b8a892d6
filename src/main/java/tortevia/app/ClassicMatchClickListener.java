/*
 * Click handler on the home screen that opens the matches screen for "Classic Match" with the
 * "freefire" image; it writes its extras into the activity's shared contact intent before starting
 * it.
 */
package tortevia.app;

import android.view.View;

class ClassicMatchClickListener implements View.OnClickListener {

    final HomeActivity activity;

    ClassicMatchClickListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View View) {
        activity.contactIntent.putExtra("Screen", "Classic Match");
        activity.contactIntent.putExtra("Image", "freefire");
        activity.contactIntent.setClass(activity.getApplicationContext(), ZihadmwtchesActivity.class);
        activity.startActivity(activity.contactIntent);
    }
}
