/*
 * A click handler that passes the tap to RefferlsAlwaysDevZihadOkActivity's onBackPressed, so the
 * view acts like the system back button.
 */
package tortevia.app;

import android.view.View;

class RefferBackClickListener implements View.OnClickListener {
    final RefferlsAlwaysDevZihadOkActivity activity;

    RefferBackClickListener(final RefferlsAlwaysDevZihadOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
