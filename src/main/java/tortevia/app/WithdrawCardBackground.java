/*
 * A GradientDrawable that keeps the withdraw activity it was made for and sets its corner radius
 * and fill color in one call. That call returns the drawable itself, so the result can be assigned
 * as a view background directly.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class WithdrawCardBackground extends GradientDrawable {
    final WithdrawActivity withdrawActivity;
    WithdrawCardBackground(WithdrawActivity activity) {
        super();
        withdrawActivity=activity;
    }
    /**
     * Sets the radius before the color. Both are applied to this same instance, which is returned.
     */
    public GradientDrawable setRoundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
