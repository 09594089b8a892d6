/*
 * Click handler that forwards each click on its view to the activity's onBackPressed, so the view
 * acts as a back button.
 */
package tortevia.app;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final ZihadmwtchesActivity activity;

    BackButtonListener(ZihadmwtchesActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
