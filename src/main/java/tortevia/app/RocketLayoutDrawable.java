/*
 * Layout background drawable tied to an AutoaddRocketSelectListener; roundedColor sets corner
 * radius and fill color on itself, then returns itself for chaining.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class RocketLayoutDrawable extends GradientDrawable {

	final AutoaddRocketSelectListener parent;

	RocketLayoutDrawable(AutoaddRocketSelectListener parent) {
		this.parent = parent;
	}

	public GradientDrawable roundedColor(int rad, int cl) {
		setCornerRadius(rad);
		setColor(cl);
		return this;
	}
}
