/*
 * Builds a rounded, single-color background: applyRoundedColor sets the corner radius in pixels,
 * then the ARGB fill, and returns this same drawable for setBackground.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

/** Rounded fill for the join form's panels. */
class ActivityBackground extends GradientDrawable {
    final ZihadJoinActivity activity;

    ActivityBackground(ZihadJoinActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable applyRoundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
