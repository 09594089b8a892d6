/*
 * Opens the shop screen from home with a fade transition and finishes the home activity, so it
 * leaves the back stack; the activity's shared share intent is reused as the carrier.
 */
package tortevia.app;

import android.view.View;

class ShopClickListener implements View.OnClickListener {

    final HomeActivity activity;

    ShopClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareIntent.setClass(activity.getApplicationContext(), ShopActivity.class);
        activity.startActivity(activity.shareIntent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }
}
