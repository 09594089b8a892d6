package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground4 extends GradientDrawable {
final TransactionAdapter2 owner;
RoundedBackground4(TransactionAdapter2 owner) {
super();
this.owner = owner;
}

        public GradientDrawable setRoundedColor(int radius, int color) {
            setCornerRadius(radius);
            setColor(color);
            return this;
        }
        
    }
