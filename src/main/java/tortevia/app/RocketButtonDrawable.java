/*
 * Background drawable tied to an AutoaddRocketSelectListener; roundedColor sets corner radius and
 * fill color on itself and returns the same instance.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class RocketButtonDrawable extends GradientDrawable {
	final AutoaddRocketSelectListener parent;

	RocketButtonDrawable(AutoaddRocketSelectListener parent) {
		this.parent = parent;
	}

	public GradientDrawable roundedColor(int rad, int cl) {
		setCornerRadius(rad);
		setColor(cl);
		return this;
	}
}
