/*
 * Works like the other room dialog fills: it stores its RoomDialogClickListener, and roundedFill
 * changes and returns this one GradientDrawable instance.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded rect fill corner drawable (third).
 */
class RoomInfoCloseDrawable extends GradientDrawable {
    final RoomDialogClickListener outer;

    RoomInfoCloseDrawable(RoomDialogClickListener outer) {
        this.outer = outer;
    }

    /**
     * Radius is in pixels; returns this so the result can go straight into setBackground.
     */
    public GradientDrawable roundedFill(int radius, int fillColor) {
        setCornerRadius(radius);
        setColor(fillColor);
        return this;
    }
}
