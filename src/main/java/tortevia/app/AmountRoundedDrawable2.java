package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class AmountRoundedDrawable2 extends GradientDrawable {
	
	final AmountActivity activity;
	
	AmountRoundedDrawable2(final AmountActivity activity) {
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
