/*
 * Background drawable tied to an AutoaddBkashSelectListener; roundedColor sets corner radius and
 * fill color on itself and returns the same instance.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class BkashButtonDrawable extends GradientDrawable {
	final AutoaddBkashSelectListener parent;

	BkashButtonDrawable(AutoaddBkashSelectListener parent) {
		this.parent = parent;
	}

	public GradientDrawable roundedColor(int rad, int cl) {
		setCornerRadius(rad);
		setColor(cl);
		return this;
	}
}
