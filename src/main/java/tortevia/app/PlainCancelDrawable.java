/*
 * Rounded solid background for the plain dialog's cancel button; roundedBackground sets corner
 * radius and colour on itself and returns it.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class PlainCancelDrawable extends GradientDrawable {
    final JoinClickListener owner;

    PlainCancelDrawable(JoinClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable roundedBackground(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
