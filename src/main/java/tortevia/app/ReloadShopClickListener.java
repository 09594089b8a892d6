/*
 * Reopens the shop screen by launching ShopActivity again through the shared openIntent with a
 * fade; unlike the other shop navigation listeners, it does not finish the current activity.
 */
package tortevia.app;

import android.view.View;

class ReloadShopClickListener implements View.OnClickListener { 
			final ShopActivity activity;
			ReloadShopClickListener(ShopActivity activity) { this.activity = activity; }
			@Override public void onClick(View param1) {
				activity.openIntent.setClass(activity.getApplicationContext(), ShopActivity.class);
				activity.startActivity(activity.openIntent);
				activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		}
