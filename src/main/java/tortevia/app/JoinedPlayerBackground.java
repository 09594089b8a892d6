/*
 * A rounded, filled drawable for the player field of a JoinedAdapter row. withCornerAndColor sets
 * radius and fill only; the adapter is not read here.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class JoinedPlayerBackground extends GradientDrawable {
	final JoinedAdapter adapter;
	JoinedPlayerBackground(JoinedAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
	/**
	 * Returns this so the background fits in one expression. The radius is in pixels.
	 */
	public GradientDrawable withCornerAndColor (int radius, int color) {
		setCornerRadius(radius); setColor (color); return this;
	}
}
