/*
 * A rounded, filled drawable for the prize card drawn by ListviewAdapter. withCornerAndColor sets
 * radius and fill only; the adapter field is not read in this class.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class ListviewPrizeCardDrawable extends GradientDrawable {
	final ListviewAdapter adapter;
	ListviewPrizeCardDrawable(ListviewAdapter adapter) {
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
