/*
 * Confirm handler for the solo dialog: it calls joinSoloMatch and then joinMatchFreeStats on the
 * activity, in that order.
 */
package tortevia.app;

import android.view.View;

class UsernameConfirmClickListener implements View.OnClickListener {
    final JoinClickListener owner;

    UsernameConfirmClickListener(JoinClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.activity.joinSoloMatch();
        owner.activity.joinMatchFreeStats();

    }
}
