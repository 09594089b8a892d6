/*
 * Rounded drawable with a solid fill; the single setter applies the corner radius and colour and
 * returns the same instance for direct use as a background.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class NoInternetRoundedBackground extends GradientDrawable {

    final NoInternetsActivity owner;

    
    NoInternetRoundedBackground(final NoInternetsActivity owner) {

        this.owner = owner;
    }

    
    public GradientDrawable withCornerRadiusAndColor(int radius, int color) {

        setCornerRadius(radius);
        setColor(color);

        return this;
    }
}
