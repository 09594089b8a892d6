/*
 * Navigation click handler that moves from ShohanOngoingActivity to HomeActivity with a fade and
 * then closes the current screen.
 */
package tortevia.app;

import android.view.View;

class OngoingHomeClickListener implements View.OnClickListener {
    final ShohanOngoingActivity activity;

    OngoingHomeClickListener(ShohanOngoingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // openIntent is shared with the other buttons; setClass replaces only the target class.
        activity.openIntent.setClass(activity.getApplicationContext(), HomeActivity.class);
        activity.startActivity(activity.openIntent);
        // The fade applies to this switch only because it is requested right after startActivity.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // finish drops this screen from the back stack.
        activity.finish();
    }
}
