/*
 * Click handler that sets the activity's paymentMethod to "Rocket", shows only the checkRocket
 * mark while hiding checkBkash2 and checkNagad, and restyles linear6 with one colour pair and
 * linear7 and linear8 with another through applyRippleBackground.
 */
package tortevia.app;

import android.view.View;

class RocketOptionClickListener implements View.OnClickListener {
    final AddmoneyActivity activity;

    RocketOptionClickListener(AddmoneyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.paymentMethod = "Rocket";
          activity.checkBkash2.setVisibility (View.INVISIBLE );
        activity.checkRocket.setVisibility(View.VISIBLE);
        activity.checkNagad.setVisibility(View.INVISIBLE);
        activity.applyRippleBackground(activity.linear6, "#F3E5F5", "#E1BEE7", 8.0, 0.0, "#FFFFFF");
        activity.applyRippleBackground(activity.linear7, "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
        activity.applyRippleBackground(activity.linear8, "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
    }
}
