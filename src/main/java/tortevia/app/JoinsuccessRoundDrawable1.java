package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class JoinsuccessRoundDrawable1 extends GradientDrawable {
	final JoinsuccessActivity activity;
	JoinsuccessRoundDrawable1(JoinsuccessActivity activity) {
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
