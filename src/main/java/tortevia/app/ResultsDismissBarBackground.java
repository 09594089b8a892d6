/*
 * Rounded solid drawable for a results dialog. setCornerAndColor sets a pixel radius and an ARGB
 * fill on this instance and returns it.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class ResultsDismissBarBackground extends GradientDrawable {
    final DialogClickListener owner;

    ResultsDismissBarBackground(DialogClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable setCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
