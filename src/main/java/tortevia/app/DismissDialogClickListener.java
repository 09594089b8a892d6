/*
 * Closes the AlertDialog it was built with when clicked; ShopInfoDialogClickListener attaches it
 * to the close area of the info dialog it just created.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener { 
					final ShopInfoDialogClickListener owner;
					private final AlertDialog dialog;
					DismissDialogClickListener(ShopInfoDialogClickListener owner, AlertDialog dialog) { this.owner = owner; this.dialog = dialog; }
					@Override public void onClick(View param1) {
						dialog.dismiss();
					}
				}
