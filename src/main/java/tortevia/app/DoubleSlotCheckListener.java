/*
 * Checked-change handler for ZihadJoinActivity's team-size option. When checked, it stores
 * teamSize 2, copies the button's label into promoText, shows the email and name input layouts,
 * and hides the password and phone layouts.
 */
package tortevia.app;

import android.view.View;
import android.widget.CompoundButton;

/** Duo slot: two player names are asked for. */
class DoubleSlotCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ZihadJoinActivity activity;

    DoubleSlotCheckListener(ZihadJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecking changes nothing, so this layout stays until another handler sets its own.
        if (isChecked) {
            activity.teamSize = 2;
            activity.promoText.setText(button.getText());
            activity.emailInputLayout.setVisibility(View.VISIBLE);
            activity.nameInputLayout.setVisibility(View.VISIBLE);
            activity.passwordInputLayout.setVisibility(View.GONE);
            activity.phoneInputLayout.setVisibility(View.GONE);
        }
    }
}
