/*
 * Rounded fill drawable created from HomeActivity. setCornerRadiusAndColor sets the pixel radius,
 * then the ARGB fill, and returns this instance.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class HomeCsTileBackground extends GradientDrawable {
    final HomeActivity activity;

    HomeCsTileBackground(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the corner radius in pixels and the ARGB fill, returning this for inline setBackground.
     */
    public GradientDrawable setCornerRadiusAndColor(int radius1, int color) {
        setCornerRadius(radius1);
        setColor(color);
        return this;
    }
}
