/*
 * Forwards a click to the activity's onBackPressed, so the view acts like the system back action.
 */
package tortevia.app;

import android.view.View;

class AddmoneyBackClickListener implements View.OnClickListener {
    final AddmoneyActivity activity;

    AddmoneyBackClickListener(final AddmoneyActivity listener) { this.activity = listener; }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
