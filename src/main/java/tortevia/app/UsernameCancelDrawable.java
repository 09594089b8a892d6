/*
 * Rounded solid background for the solo dialog's cancel button; roundedBackground sets corner
 * radius and colour on itself and returns it.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class UsernameCancelDrawable extends GradientDrawable {
    final JoinClickListener owner;

    UsernameCancelDrawable(JoinClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable roundedBackground(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
