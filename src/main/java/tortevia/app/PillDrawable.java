/*
 * A GradientDrawable whose withRadiusAndColor sets the corner radius and fill, then returns itself
 * for one-expression use.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class PillDrawable extends GradientDrawable {

	final ThankYouDialogRunnable holder;

	PillDrawable(ThankYouDialogRunnable holder) {
		this.holder = holder;
	}

	public GradientDrawable withRadiusAndColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
