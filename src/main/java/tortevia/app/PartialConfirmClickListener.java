/*
 * Confirm handler for the two-player dialog: it calls joinDuoMatch and then joinDuoWithStats on
 * the activity, in that order.
 */
package tortevia.app;

import android.view.View;

class PartialConfirmClickListener implements View.OnClickListener {
    final JoinClickListener owner;

    PartialConfirmClickListener(JoinClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.activity.joinDuoMatch();
        owner.activity.joinDuoWithStats();

    }
}
