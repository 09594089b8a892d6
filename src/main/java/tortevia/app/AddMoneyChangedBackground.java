/*
 * Rounded solid-fill drawable whose withCornerAndColor sets radius and colour and returns itself,
 * used by JoinMatchChildListener.onChildChanged as the ADDMONEY button background.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class AddMoneyChangedBackground extends GradientDrawable {
    final JoinMatchChildListener listener;

    AddMoneyChangedBackground(JoinMatchChildListener listener) {
        this.listener = listener;
    }

    public GradientDrawable withCornerAndColor(int corner, int color) {
        setCornerRadius(corner);
        setColor(color);
        return this;
    }
}
