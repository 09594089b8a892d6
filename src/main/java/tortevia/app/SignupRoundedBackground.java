/*
 * Drawable held by SignupActivity; applyStyle sets a corner radius in pixels and an ARGB fill on
 * this instance, then returns it for inline setBackground calls.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

/** Rounded background with a solid color. */
class SignupRoundedBackground extends GradientDrawable {
    final SignupActivity activity;
    SignupRoundedBackground(SignupActivity activity) {
        this.activity = activity;
    }
    
    public GradientDrawable applyStyle(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
