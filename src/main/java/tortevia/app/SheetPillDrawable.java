/*
 * Solid rounded background for the match info sheet. setCornerAndColor returns the drawable itself
 * so it can be passed straight to setBackground.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class SheetPillDrawable extends GradientDrawable {
    final MatchInfoClickListener owner;

    SheetPillDrawable(MatchInfoClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable setCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
