/*
 * Click handler on the home screen that opens the matches screen for the "CL" category with the
 * "freefire" image, writing both extras into the activity's shared contact intent.
 */
package tortevia.app;

import android.view.View;

class ClClickListener implements View.OnClickListener {

    final HomeActivity activity;

    ClClickListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View View) {
        // The sibling listeners write the same two keys, so each click overwrites the values left
        // by the previous one.
        activity.contactIntent.putExtra("Screen", "CL");
        activity.contactIntent.putExtra("Image", "freefire");
        activity.contactIntent.setClass(activity.getApplicationContext(), ZihadmwtchesActivity.class);
        activity.startActivity(activity.contactIntent);
    }
}
