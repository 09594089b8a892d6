/*
 * Rounded solid-colour background for the dialog's main layout. withCornerAndColor configures this
 * same instance and returns it, so it can be passed straight to setBackground.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class DialogLayoutDrawable extends GradientDrawable {
    final ShowDialogClickListener owner;

    DialogLayoutDrawable(ShowDialogClickListener owner){
        this.owner = owner;
    }

    public GradientDrawable withCornerAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
