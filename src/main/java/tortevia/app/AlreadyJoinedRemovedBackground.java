/*
 * Rounded solid-fill drawable that JoinMatchChildListener.onChildRemoved uses for ALREADY JOINED;
 * withCornerAndColor sets radius and colour and returns this same object.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class AlreadyJoinedRemovedBackground extends GradientDrawable {
    final JoinMatchChildListener listener;

    AlreadyJoinedRemovedBackground(JoinMatchChildListener listener) {
        this.listener = listener;
    }

    public GradientDrawable withCornerAndColor(int corner, int color) {
        setCornerRadius(corner);
        setColor(color);
        return this;
    }
}
