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
					// Uses the activity's shared intent; the screen a navigation set on it is
					// cleared, so the link opens.
					activity.openIntent.setAction(Intent.ACTION_VIEW);
					activity.openIntent.setData(Uri.parse(activity.selectedValue));
					activity.openIntent.setComponent(null);
					activity.startActivity(activity.openIntent);
				}
			}
		}
