/*
 * Routes a click to StaticeShohanActivity.onBackPressed, so it takes the same path as the system
 * Back key.
 */
package tortevia.app;

import android.view.View;

/** Goes back when clicked. */
class StaticeBackClickListener implements View.OnClickListener {
    final StaticeShohanActivity activity;
    StaticeBackClickListener(StaticeShohanActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View _view) {
        activity.onBackPressed();
    }
}
