/*
 * Promo background for RefferlsAlwaysDevZihadOkActivity. withCornerAndColor changes this drawable
 * in place, so calling it twice leaves only the second radius and color.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded solid background. Radius is in pixels and color is an ARGB int, and it returns itself
 * for chaining.
 */
class RefferPromoBackground extends GradientDrawable {
    final RefferlsAlwaysDevZihadOkActivity activity;

    RefferPromoBackground(final RefferlsAlwaysDevZihadOkActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
