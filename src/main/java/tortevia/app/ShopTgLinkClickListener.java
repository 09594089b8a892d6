/*
 * Opens the shop activity's selectedKey as a link through the owning ShopInfoDialogClickListener,
 * rewriting the shared openIntent's action, data and component on each click.
 */
package tortevia.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ShopTgLinkClickListener implements View.OnClickListener { 
					final ShopInfoDialogClickListener owner;
					ShopTgLinkClickListener(ShopInfoDialogClickListener owner) { this.owner = owner; }
					@Override public void onClick(View param1) {
						// An empty key gets a toast. Any other text is handed to ACTION_VIEW as a
						// URI, so it must parse as a link.
						if (owner.activity.selectedKey.equals("")) {
							ToastHelper.showToast(owner.activity.getApplicationContext(), "Link is not valid ");
						} else {
							owner.activity.openIntent.setAction(Intent.ACTION_VIEW);
							owner.activity.openIntent.setData(Uri.parse(owner.activity.selectedKey));
							// Clearing the component drops any class that an earlier setClass put
							// on the shared intent, so the system picks an app for the link.
							owner.activity.openIntent.setComponent(null);
							owner.activity.startActivity(owner.activity.openIntent);
						}
					}
				}
