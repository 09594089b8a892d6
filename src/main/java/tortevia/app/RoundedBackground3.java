package tortevia.app;

import android.graphics.drawable.GradientDrawable;

/** Rounded background with a solid color. */
class RoundedBackground3 extends GradientDrawable {
    final SignupActivity activity;
    RoundedBackground3(SignupActivity activity) {
        this.activity = activity;
    }
    
    public GradientDrawable applyStyle(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
