/*
 * Click handler that switches from ShohanOngoingActivity to MeprofileActivity with a fade, reusing
 * the activity's shared intent. It then finishes the current screen so that Back does not return
 * to it.
 */
package tortevia.app;

import android.view.View;

class OngoingProfileClickListener implements View.OnClickListener {
    final ShohanOngoingActivity activity;

    OngoingProfileClickListener(ShohanOngoingActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // openIntent is shared with the other buttons; setClass replaces only the target class.
        activity.openIntent.setClass(activity.getApplicationContext(), MeprofileActivity.class);
        activity.startActivity(activity.openIntent);
        // The fade takes effect only because it is requested right after startActivity.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // finish drops this screen from the back stack.
        activity.finish();
    }
}
