/*
 * Opens MywalletActivity from the home screen with a fade via the shared shareIntent. It calls no
 * finish, so the home screen stays beneath the wallet.
 */
package tortevia.app;

import android.view.View;

class HomeWalletClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeWalletClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareIntent.setClass(activity.getApplicationContext(), MywalletActivity.class);
        activity.startActivity(activity.shareIntent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
