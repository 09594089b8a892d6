/*
 * Rounded, solid fill for the promo list's buttons; withRadiusAndColor sets the radius and color
 * on this drawable and returns it for setBackground.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground extends GradientDrawable {
	
	
	
	final PromoListAdapter adapter;

	
	RoundedBackground(PromoListAdapter adapter) {
		this.adapter = adapter;
	}
		 
	public GradientDrawable withRadiusAndColor(int radius, int color) {
		 this.setCornerRadius(radius);
		 this.setColor(color);
		 return this;
		}
}
