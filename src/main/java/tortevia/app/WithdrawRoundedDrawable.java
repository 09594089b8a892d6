package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class WithdrawRoundedDrawable extends GradientDrawable {
    final WithdrawActivity withdrawActivity;
    WithdrawRoundedDrawable(WithdrawActivity activity) {
        super();
        withdrawActivity=activity;
    }
    public GradientDrawable setRoundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
