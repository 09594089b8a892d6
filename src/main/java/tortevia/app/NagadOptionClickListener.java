/*
 * Selects one payment option on AddmoneyActivity: stores the choice in paymentMethod, shows only
 * that option's check mark, and gives linear8 the highlighted ripple while linear7 and linear6 get
 * the plain one.
 */
package tortevia.app;

import android.view.View;

/**
 * Nagad option click listener: hides the other panels, shows the Nagad panel
 * and highlights the Nagad button.
 */
class NagadOptionClickListener implements View.OnClickListener {
    final AddmoneyActivity activity;

    NagadOptionClickListener(AddmoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.paymentMethod = "Nagad";
        activity.checkBkash2.setVisibility(View.INVISIBLE);
        activity.checkRocket.setVisibility(View.INVISIBLE);
        activity.checkNagad.setVisibility(View.VISIBLE);
        // Radius 8 and stroke 0 match the other two calls; only the two colors differ.
        activity.applyRippleBackground(activity.linear8, "#F3E5F5", "#E1BEE7", 8.0, 0.0, "#FFFFFF");
        activity.applyRippleBackground(activity.linear7, "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
        activity.applyRippleBackground(activity.linear6, "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
    }
}
