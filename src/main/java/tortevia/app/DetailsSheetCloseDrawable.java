/*
 * Single-color rounded drawable created by ShowDetailsClickListener. roundedFill uses only its own
 * arguments, setting the radius before the color and returning this same instance.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

/**
 * GradientDrawable wrapper with roundedFill method.
 */
class DetailsSheetCloseDrawable extends GradientDrawable {
    final ShowDetailsClickListener outer;

    DetailsSheetCloseDrawable(ShowDetailsClickListener outer) {
        this.outer = outer;
    }

    /**
     * Radius is in pixels; returns this so the result can go straight into setBackground.
     */
    public GradientDrawable roundedFill(int radius, int color) {
        setCornerRadius(radius);
        // The color is ARGB, so an alpha byte of zero gives a transparent fill.
        setColor(color);
        return this;
    }
}
