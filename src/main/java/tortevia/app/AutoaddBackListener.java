/*
 * Click handler that forwards a tap to the ShohanAutoaddActivity's back-press handling, so the
 * view acts like the system back key.
 */
package tortevia.app;

import android.view.View;

class AutoaddBackListener implements View.OnClickListener {
    final ShohanAutoaddActivity activity;

    AutoaddBackListener(ShohanAutoaddActivity activity) {
        this.activity = activity;
    }  @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
