/*
 * A click handler that passes the tap to ReferActivity's onBackPressed, so the view acts like the
 * system back button.
 */
package tortevia.app;

import android.view.View;

class ReferBackClickListener implements View.OnClickListener {
    final ReferActivity activity;

    ReferBackClickListener(final ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
