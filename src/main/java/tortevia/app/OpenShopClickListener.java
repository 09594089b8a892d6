/*
 * Moves from the ongoing screen to the shop screen with a fade transition, reusing the shared
 * openIntent. It then finishes the ongoing activity so that activity leaves the back stack.
 */
package tortevia.app;

import android.view.View;

class OpenShopClickListener implements View.OnClickListener {

    final ShohanOngoingActivity activity;
    OpenShopClickListener(ShohanOngoingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openIntent.setClass(activity.getApplicationContext(), ShopActivity.class);
        activity.startActivity(activity.openIntent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }
}
