/*
 * A rounded, filled drawable for the button on JoinsuccessActivity. withCornerAndColor sets radius
 * and fill with no stroke, and the activity reference is not read in this class.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class JoinsuccessButtonBackground extends GradientDrawable {
	final JoinsuccessActivity activity;
	JoinsuccessButtonBackground(JoinsuccessActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * Returns this so the background can be set in one expression. The radius is in pixels.
	 */
	public GradientDrawable withCornerAndColor (int radius, int color) {
		setCornerRadius(radius); setColor (color); return this;
	}
}
