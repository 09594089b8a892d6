/*
 * Checked-change handler for the squad option in ZihadJoinActivity. When the button becomes
 * checked, it sets teamSize to 4, copies the button's label into promoText and makes all four
 * input layouts visible. When the button becomes unchecked, nothing in this handler runs.
 */
package tortevia.app;

import android.view.View;
import android.widget.CompoundButton;

/** Squad slot: four player names are asked for. */
class QuadSlotCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ZihadJoinActivity activity;

    QuadSlotCheckListener(ZihadJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.teamSize = 4;
            activity.promoText.setText(button.getText());
            activity.emailInputLayout.setVisibility(View.VISIBLE);
            activity.nameInputLayout.setVisibility(View.VISIBLE);
            activity.passwordInputLayout.setVisibility(View.VISIBLE);
            activity.phoneInputLayout.setVisibility(View.VISIBLE);
        }
    }
}
