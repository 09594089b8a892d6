package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class ListviewRoundDrawable3 extends GradientDrawable {
	final ListviewAdapter adapter;
	ListviewRoundDrawable3(ListviewAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
	/**
	 * Returns this so the background can be set in one expression. The radius is in pixels.
	 */
	public GradientDrawable withCornerAndColor (int radius, int color) {
		setCornerRadius(radius); setColor (color); return this;
	}
}
