/*
 * Rounded solid-fill drawable for a NotJoinedActivity view. Each call to withCornerAndColor
 * overwrites the radius and color set before, because it changes this instance instead of building
 * a new one.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class NotJoinedPrizeBackground extends GradientDrawable {
    final NotJoinedActivity activity;

    NotJoinedPrizeBackground(final NotJoinedActivity activity) {
        this.activity = activity;
    }

    /**
     * Radius is in pixels and color is an ARGB int. It returns itself for inline chaining.
     */
    public GradientDrawable withCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
