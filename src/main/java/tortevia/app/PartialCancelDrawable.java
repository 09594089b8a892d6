/*
 * Rounded solid background for the two-player dialog's cancel button; roundedBackground sets
 * corner radius and colour on itself and returns it.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class PartialCancelDrawable extends GradientDrawable {
    final JoinClickListener owner;

    PartialCancelDrawable(JoinClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable roundedBackground(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
