/*
 * Switches the ZihadJoinActivity form to a team of one when its button becomes checked. teamSize
 * becomes 1, promoText copies the button's label, and emailInputLayout is the only one of the four
 * input layouts left visible. An uncheck event changes nothing.
 */
package tortevia.app;

import android.view.View;
import android.widget.CompoundButton;

/** Solo slot: one player name is asked for. */
class SingleSlotCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ZihadJoinActivity activity;

    SingleSlotCheckListener(ZihadJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.teamSize = 1;
            activity.promoText.setText(button.getText());
            activity.emailInputLayout.setVisibility(View.VISIBLE);
            activity.nameInputLayout.setVisibility(View.GONE);
            activity.passwordInputLayout.setVisibility(View.GONE);
            activity.phoneInputLayout.setVisibility(View.GONE);
        }
    }
}
