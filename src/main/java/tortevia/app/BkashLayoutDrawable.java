/*
 * Layout background drawable tied to an AutoaddBkashSelectListener; roundedColor sets corner
 * radius and fill color on itself, then returns itself for chaining.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class BkashLayoutDrawable extends GradientDrawable {

	final AutoaddBkashSelectListener parent;

	BkashLayoutDrawable(AutoaddBkashSelectListener parent) {
		this.parent = parent;
	}

	public GradientDrawable roundedColor(int rad, int cl) {
		setCornerRadius(rad);
		setColor(cl);
		return this;
	}
}
