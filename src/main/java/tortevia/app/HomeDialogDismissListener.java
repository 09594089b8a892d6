/*
 * Click listener that closes the AlertDialog given by HomeInfoDialogListener. The owner is only
 * stored, and the dialog must exist before the listener is built.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.View;

class HomeDialogDismissListener implements View.OnClickListener {

    final HomeInfoDialogListener owner;
    private final AlertDialog dialog;

    HomeDialogDismissListener(HomeInfoDialogListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
