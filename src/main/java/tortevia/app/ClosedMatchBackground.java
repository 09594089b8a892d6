/*
 * Holds a MatchListAdapter reference that no method reads. One call to roundedStrokedFill sets
 * corner radius, border and fill on this drawable and hands it back.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

/**
 * GradientDrawable wrapper with roundedStrokedFill method.
 */
class ClosedMatchBackground extends GradientDrawable {
    final MatchListAdapter outer;

    ClosedMatchBackground(MatchListAdapter outer) {
        this.outer = outer;
    }

    /**
     * Radius and stroke width are pixels; returns this so the result can go straight into
     * setBackground.
     */
    public GradientDrawable roundedStrokedFill(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        // A stroke width of 0 draws no border, leaving only the rounded fill.
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
