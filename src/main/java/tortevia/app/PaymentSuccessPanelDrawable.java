/*
 * Panel background owned by a PaymentSuccessTask. Its look comes only from roundedColor, which
 * sets one pixel radius on all four corners and a single solid ARGB fill.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded solid fill for the dialog's main panel. roundedColor changes this instance and returns
 * it, so it can go straight into setBackground.
 */
class PaymentSuccessPanelDrawable extends GradientDrawable {
	final PaymentSuccessTask parent;

PaymentSuccessPanelDrawable(PaymentSuccessTask parent) {
this.parent = parent;
}

	/**
	 * Returns a rounded color drawable.
	 *
	 * @param rad the radius of the drawable.
	 * @param cl the color of the drawable.
	 *
	 * @return the rounded color drawable.
	 */
	public GradientDrawable roundedColor(int rad, int cl) {
		// The radius is in pixels, not dp, so 10 looks smaller on denser screens.
		setCornerRadius(rad);
		// setColor sets one solid fill color for the whole shape.
		setColor(cl);
		return this;
	}
}
