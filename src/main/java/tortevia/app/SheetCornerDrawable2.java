package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class SheetCornerDrawable2 extends GradientDrawable {
    final MatchInfoClickListener owner;

    SheetCornerDrawable2(MatchInfoClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable setCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
