/*
 * Rounded solid background for the squad dialog's confirm button; roundedBackground sets corner
 * radius and colour on itself and returns it.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class FullConfirmDrawable extends GradientDrawable {
    final JoinClickListener owner;

    FullConfirmDrawable(JoinClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable roundedBackground(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
