/*
 * Layout background drawable tied to an AutoaddNagadSelectListener; roundedColor sets corner
 * radius and fill color on itself, then returns itself for chaining.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class NagadLayoutDrawable extends GradientDrawable {

	final AutoaddNagadSelectListener parent;

	NagadLayoutDrawable(AutoaddNagadSelectListener parent) {
		this.parent = parent;
	}

	public GradientDrawable roundedColor(int rad, int cl) {
		setCornerRadius(rad);
		setColor(cl);
		return this;
	}
}
