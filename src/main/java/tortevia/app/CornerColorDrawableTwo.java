package tortevia.app;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded rect fill corner drawable (second).
 */
class CornerColorDrawableTwo extends GradientDrawable {
    final RoomDialogClickListener outer;

    CornerColorDrawableTwo(RoomDialogClickListener outer) {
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
