/*
 * When clicked, closes the listener's activity and the activities below it that share its task
 * affinity, using finishAffinity.
 */
package tortevia.app;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final BannedUserChildEventListener host;

    FinishClickListener(final BannedUserChildEventListener listener) { this.host = listener; }

    @Override
    public void onClick(View v) {
        host.activity.finishAffinity();
    }
}
