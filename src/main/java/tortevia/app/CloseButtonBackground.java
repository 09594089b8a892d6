/*
 * Rounded drawable with a solid fill, used for the info dialog's close area; withRadiusAndColor
 * sets radius and fill and returns itself for chaining.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class CloseButtonBackground extends GradientDrawable { 
					final ShopInfoDialogClickListener owner;
					CloseButtonBackground(ShopInfoDialogClickListener owner) { super(); this.owner = owner; }
					public GradientDrawable withRadiusAndColor(int radius, int color) { setCornerRadius(radius); setColor(color); return this; }
				}
