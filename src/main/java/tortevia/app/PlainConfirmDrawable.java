/*
 * Rounded solid background for the plain dialog's confirm button; roundedBackground sets corner
 * radius and colour on itself and returns it.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class PlainConfirmDrawable extends GradientDrawable {
    final JoinClickListener owner;

    PlainConfirmDrawable(JoinClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable roundedBackground(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
