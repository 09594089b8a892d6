/*
 * Confirm handler for the plain dialog, used when promoText is empty; it calls the activity's
 * joinMatchWithStats.
 */
package tortevia.app;

import android.view.View;

class PlainConfirmClickListener implements View.OnClickListener {
    final JoinClickListener owner;

    PlainConfirmClickListener(JoinClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.joinMatchWithStats();
    }
}
