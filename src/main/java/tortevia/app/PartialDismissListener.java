/*
 * Cancel handler for the two-player dialog; it closes only the dialog it was built with, so
 * nothing is written to the database.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.View;

class PartialDismissListener implements View.OnClickListener {
    final JoinClickListener owner;
    private final AlertDialog dialog;

    PartialDismissListener(JoinClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
