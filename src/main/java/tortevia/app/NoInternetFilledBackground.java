/*
 * Rounded, solid-filled drawable whose one setter applies corner radius and fill colour and
 * returns itself, so it can go straight into setBackground.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class NoInternetFilledBackground extends GradientDrawable {

    final NoInternetsActivity owner;

    
    NoInternetFilledBackground(final NoInternetsActivity owner) {

        this.owner = owner;
    }

    
    public GradientDrawable withCornerRadiusAndColor(int radius, int color) {

        setCornerRadius(radius);
        setColor(color);

        return this;
    }
}
