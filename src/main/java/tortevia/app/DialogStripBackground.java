/*
 * Rounded, solid-filled background for the badge strip of the not-joined room sheet;
 * buildFilledBackground sets radius and colour, returning itself.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class DialogStripBackground extends GradientDrawable {
    final RoomDialogClickListener listener;

    DialogStripBackground(RoomDialogClickListener listener) {
        super();
        this.listener = listener;
    }

    public GradientDrawable buildFilledBackground(int i, int i2) {
        setCornerRadius((float) i);
        setColor(i2);
        return this;
    }
}
