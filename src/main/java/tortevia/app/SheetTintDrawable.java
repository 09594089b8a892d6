/*
 * Solid rounded background used for a match info sheet panel. setCornerAndColor returns this, so
 * construction and styling fit in one expression.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class SheetTintDrawable extends GradientDrawable {
    final MatchInfoClickListener owner;

    SheetTintDrawable(MatchInfoClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable setCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
