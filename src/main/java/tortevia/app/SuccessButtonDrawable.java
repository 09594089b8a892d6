package tortevia.app;

import android.graphics.drawable.GradientDrawable;

/**
 * Same shape helper as PaymentSuccessPanelDrawable. Radius 100 on a small view clamps to half its size,
 * which makes the view round.
 */
class SuccessButtonDrawable extends GradientDrawable {
	final PaymentSuccessTask parent;

SuccessButtonDrawable(PaymentSuccessTask parent) {
this.parent = parent;
}

    /**
     * Returns a rounded color drawable.
     *
     * @param rad the radius of the drawable.
     * @param cl the color of the drawable.
     *
     * @return the rounded color drawable.
     */
    public GradientDrawable roundedColor(int rad, int cl) {
        setCornerRadius(rad);
        setColor(cl);
        return this;
    }
}
