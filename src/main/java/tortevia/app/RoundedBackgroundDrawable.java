/*
 * Rounded solid-colour background for the add-money screen. withCornerAndColor applies the radius
 * and colour to this instance and returns it for inline use in setBackground.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundDrawable extends GradientDrawable {

    final AddmoneyActivity activity;

    RoundedBackgroundDrawable(AddmoneyActivity activity){
        this.activity = activity;
    }

    public GradientDrawable withCornerAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
