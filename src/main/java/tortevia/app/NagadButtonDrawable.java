/*
 * Background drawable tied to an AutoaddNagadSelectListener; roundedColor sets corner radius and
 * fill color on itself and returns the same instance.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class NagadButtonDrawable extends GradientDrawable {
	final AutoaddNagadSelectListener parent;

	NagadButtonDrawable(AutoaddNagadSelectListener parent) {
		this.parent = parent;
	}

	public GradientDrawable roundedColor(int rad, int cl) {
		setCornerRadius(rad);
		setColor(cl);
		return this;
	}
}
