/*
 * Navigates from the shop screen to ShohanOngoingActivity by retargeting the activity's shared
 * openIntent, fading between screens, and finishing the shop activity so back skips it.
 */
package tortevia.app;

import android.view.View;

class OpenOngoingClickListener implements View.OnClickListener { 
			final ShopActivity activity;
			OpenOngoingClickListener(ShopActivity activity) { this.activity = activity; }
			@Override public void onClick(View param1) {
				activity.openIntent.setClass(activity.getApplicationContext(), ShohanOngoingActivity.class);
				activity.startActivity(activity.openIntent);
				activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				activity.finish();
			}
		}
