/*
 * A GradientDrawable that is configured by one chained call: withCornerStrokeAndColor sets the
 * corner radius, the stroke width and colour, and the fill colour, then returns the same drawable.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class NotJoinedStrokedDrawable extends GradientDrawable {
    final NotJoinedActivity activity;

    NotJoinedStrokedDrawable(final NotJoinedActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withCornerStrokeAndColor(int radius, int strokeWidth, int strokeColor, int bgColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(bgColor);
        return this;
    }
}
