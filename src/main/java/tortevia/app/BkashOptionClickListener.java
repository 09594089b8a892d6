/*
 * Click handler for AddmoneyActivity's first payment option. It records "Bkash" in paymentMethod
 * and shows only checkBkash2. Through applyRippleBackground it styles linear7 as selected and
 * linear8 and linear6 as plain.
 */
package tortevia.app;

import android.view.View;

class BkashOptionClickListener implements View.OnClickListener {
    final AddmoneyActivity activity;

    BkashOptionClickListener(AddmoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.paymentMethod = "Bkash";
        activity.checkBkash2.setVisibility(View.VISIBLE);
        activity.checkNagad.setVisibility(View.INVISIBLE);
        activity.checkRocket.setVisibility(View.INVISIBLE);
        activity.applyRippleBackground(activity.linear7, "#F3E5F5", "#E1BEE7", 8, 0, "#FFFFFF");
        activity.applyRippleBackground(activity.linear8, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
        activity.applyRippleBackground(activity.linear6, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
    }
}
