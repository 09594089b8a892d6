package tortevia.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenShopLinkClickListener implements View.OnClickListener { 
			final ShopActivity activity;
			OpenShopLinkClickListener(ShopActivity activity) { this.activity = activity; }
			@Override public void onClick(View param1) {
				// An empty link shows a toast. Any other value is parsed as a URI and opened with
				// ACTION_VIEW.
				if (activity.selectedValue.equals("")) {
					ToastHelper.showToast(activity.getApplicationContext(), "Error404: No Link found ");
				} else {
					// Uses the activity's shared intent, so anything set on it earlier stays in
					// place.
					activity.openIntent.setAction(Intent.ACTION_VIEW);
					activity.openIntent.setData(Uri.parse(activity.selectedValue));
					activity.startActivity(activity.openIntent);
				}
			}
		}
