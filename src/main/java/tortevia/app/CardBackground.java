/*
 * Rounded, solid-colored fill for the dialog's card; withRadiusAndColor sets both on this drawable
 * and returns it for setBackground.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class CardBackground extends GradientDrawable {
	
	final DialogClickListener parent;

	
	CardBackground(DialogClickListener parent) {
		this.parent = parent;
	}
		 
	public GradientDrawable withRadiusAndColor(int radius, int color) {
		 this.setCornerRadius(radius);
		 this.setColor(color);
		 return this;
		}
}
