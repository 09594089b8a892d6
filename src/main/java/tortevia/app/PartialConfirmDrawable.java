/*
 * Rounded solid background for the two-player dialog's confirm button; roundedBackground sets
 * corner radius and colour on itself and returns it.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class PartialConfirmDrawable extends GradientDrawable {
    final JoinClickListener owner;

    PartialConfirmDrawable(JoinClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable roundedBackground(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
