/*
 * Uses the same check-then-launch steps as ShopTgLinkClickListener, but reads the link from
 * selectedValue of the shop activity, reached through ShopInfoDialogClickListener.
 */
package tortevia.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ShopWpLinkClickListener implements View.OnClickListener { 
					final ShopInfoDialogClickListener owner;
					ShopWpLinkClickListener(ShopInfoDialogClickListener owner) { this.owner = owner; }
					@Override public void onClick(View param1) {
						// An empty value gets a toast. Otherwise it opens the same link as the
						// shop link button.
						if (owner.activity.selectedValue.equals("")) {
							ToastHelper.showToast(owner.activity.getApplicationContext(), "Link is not valid ");
						} else {
							owner.activity.openIntent.setAction(Intent.ACTION_VIEW);
							owner.activity.openIntent.setData(Uri.parse(owner.activity.selectedValue));
							// Without this reset, a class set earlier by setClass would still
							// receive the intent instead of the app that handles the link.
							owner.activity.openIntent.setComponent(null);
							owner.activity.startActivity(owner.activity.openIntent);
						}
					}
				}
