/*
 * Opens MywalletActivity from the shop screen on click, through ShopActivity's openIntent; this
 * listener does not finish ShopActivity.
 */
package tortevia.app;

import android.view.View;

class ShopOpenWalletClickListener implements View.OnClickListener { 
			final ShopActivity activity;
			ShopOpenWalletClickListener(ShopActivity activity) { this.activity = activity; }
			/**
			 * Reuses the activity's shared intent, so only the target class changes and any
			 * earlier action or data stays on it.
			 */
			@Override public void onClick(View param1) {
				activity.openIntent.setClass(activity.getApplicationContext(), MywalletActivity.class);
				activity.startActivity(activity.openIntent);
			}
		}
