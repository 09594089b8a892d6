package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class SuccessRoundedDrawable extends GradientDrawable {
    final SuccessDialogTask dialogRunnable;
    SuccessRoundedDrawable(SuccessDialogTask runnable) {
        super();
        dialogRunnable=runnable;
    }
    public GradientDrawable setRoundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
