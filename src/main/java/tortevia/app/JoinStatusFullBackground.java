/*
 * A bordered, rounded drawable for a join-status badge. setCornerStrokeAndColor configures this
 * instance and returns it; per GradientDrawable.setStroke, border_width is in pixels. The parent
 * listener is not read here.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class JoinStatusFullBackground extends GradientDrawable {
    final JoinStatusChildListener parent;

    JoinStatusFullBackground(JoinStatusChildListener parent) {
        this.parent = parent;
    }

    /**
     * Applies the radius, then the stroke width and color, then the fill; returns this for
     * chaining.
     */
    public GradientDrawable setCornerStrokeAndColor(int radius1, int border_width, int border_color, int color) {
        setCornerRadius(radius1);
        setStroke(border_width, border_color);
        setColor(color);
        return this;
    }
}
