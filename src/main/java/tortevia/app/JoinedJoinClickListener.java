/*
 * Sends the user from JoinedActivity to ZihadJoinActivity for the same match through the
 * activity's shared joiningIntent. finish is never called here, so JoinedActivity stays beneath.
 */
package tortevia.app;

import android.view.View;

class JoinedJoinClickListener implements View.OnClickListener {

    final JoinedActivity activity;

    JoinedJoinClickListener(JoinedActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View _view) {
        // joiningIntent is reused across taps, so extras put earlier stay on it; "Key" is
        // overwritten each time.
        activity.joiningIntent.setClass(activity.getApplicationContext(), ZihadJoinActivity.class);
        // Forwards the match Key this screen was opened with, or null if the launching intent had
        // none.
        activity.joiningIntent.putExtra("Key", activity.getIntent().getStringExtra("Key"));
        activity.startActivity(activity.joiningIntent);
    }
}
