/*
 * Builds and shows the game info dialog on each click: it inflates
 * R.layout.game_info_custom_dialog, gives the root, top strip and close area their backgrounds,
 * and hooks the two image views to link listeners and the close area to
 * DismissDialogClickListener. Those listeners receive this object as owner, through which they can
 * reach the shop activity.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class ShopInfoDialogClickListener implements View.OnClickListener { 
			final ShopActivity activity;
			ShopInfoDialogClickListener(ShopActivity activity) { this.activity = activity; }
			@Override public void onClick(View param1) {
				final AlertDialog infoDialog = new AlertDialog.Builder(activity).create();
				LayoutInflater infoDialogLayout = activity.getLayoutInflater();
				View infoDialogContentView = infoDialogLayout.inflate(R.layout.game_info_custom_dialog, null);
				// A transparent window background lets the rounded root drawable form the dialog's
				// visible shape.
				infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				infoDialog.setView(infoDialogContentView);
				
				LinearLayout dialogRootLinear = (LinearLayout) infoDialogContentView.findViewById(R.id.main_linear);
				LinearLayout topLinear = (LinearLayout) infoDialogContentView.findViewById(R.id.top_linear);
				LinearLayout closeLinear = (LinearLayout) infoDialogContentView.findViewById(R.id.close_linear);
				dialogRootLinear.setBackground(new InfoDialogBackground(ShopInfoDialogClickListener.this).withRadiusAndColor(6, 0xFFFFFFFF));
				activity.applyGradient(6d, 6d, 0d, 0d, "#1E88E5", topLinear);
				// Elevation raises the close area above the dialog body so it casts a shadow.
				closeLinear.setElevation(10f);
				closeLinear.setBackground(new CloseButtonBackground(ShopInfoDialogClickListener.this).withRadiusAndColor(6, 0xFFFF5722));
				
				ImageView imageYoutube = (ImageView) infoDialogContentView.findViewById(R.id.imageview_youtube);
				ImageView imageTelegram = (ImageView) infoDialogContentView.findViewById(R.id.imageview_telegram);
				imageYoutube.setOnClickListener(new ShopTgLinkClickListener(ShopInfoDialogClickListener.this));
				imageTelegram.setOnClickListener(new ShopWpLinkClickListener(ShopInfoDialogClickListener.this));
				closeLinear.setOnClickListener(new DismissDialogClickListener(ShopInfoDialogClickListener.this, infoDialog));
				infoDialog.show();
			}
		}
