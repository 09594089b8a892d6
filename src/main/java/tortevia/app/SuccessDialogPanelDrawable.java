/*
 * Panel background kept by a SuccessDialogTask; setRoundedColor sets a pixel radius and ARGB
 * colour on this instance and returns it for setBackground.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class SuccessDialogPanelDrawable extends GradientDrawable {
    final SuccessDialogTask dialogRunnable;
    SuccessDialogPanelDrawable(SuccessDialogTask runnable) {
        super();
        dialogRunnable=runnable;
    }
    public GradientDrawable setRoundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
