/*
 * A GradientDrawable whose withRadiusAndColor sets the corner radius and fill, then returns itself
 * for one-expression use.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class ButtonBackgroundDrawable extends GradientDrawable {

	final SuccessDialogTask holder;

	ButtonBackgroundDrawable(SuccessDialogTask holder) {
		this.holder = holder;
	}

	public GradientDrawable withRadiusAndColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
