/*
 * Held by WithdrawActivity; withRadiusAndColor changes this one drawable and returns it, so
 * calling it again restyles every view already using the instance.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

/**
 * Fluent rounded fill for the withdraw screen; radius in pixels, colour ARGB.
 */
class WithdrawButtonBackground extends GradientDrawable {

	final WithdrawActivity activity;

	WithdrawButtonBackground(WithdrawActivity activity) {
		this.activity = activity;
	}

	public GradientDrawable withRadiusAndColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
