/*
 * Rounded solid-fill drawable whose setCornerAndColor sets a pixel corner radius and an ARGB fill,
 * then returns this same instance.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class MatchInfoCardDrawable extends GradientDrawable {
    final MatchInfoClickListener owner;

    MatchInfoCardDrawable(MatchInfoClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable setCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
