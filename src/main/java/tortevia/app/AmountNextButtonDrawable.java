/*
 * Outlined rounded background: applyStyle sets the pixel radius, stroke width and stroke color,
 * then the fill, and returns this drawable for setBackground.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class AmountNextButtonDrawable extends GradientDrawable {
	
	final AmountActivity activity;
	
	AmountNextButtonDrawable(final AmountActivity activity) {
		super();
		this.activity = activity;
	}
	
	public GradientDrawable applyStyle(int radius, int strokeWidth, int strokeColor, int innerColor) {
		setCornerRadius(radius);
		setStroke(strokeWidth, strokeColor);
		setColor(innerColor);
		return this;
	}
}
