/*
 * Opens the wallet screen with a fade transition through the shared callIntent. Unlike the shop
 * and results listeners, it leaves the ongoing activity running underneath.
 */
package tortevia.app;

import android.view.View;

class OpenWalletClickListener implements View.OnClickListener {

    final ShohanOngoingActivity activity;
    OpenWalletClickListener(ShohanOngoingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.callIntent.setClass(activity.getApplicationContext(), MywalletActivity.class);
        activity.startActivity(activity.callIntent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
