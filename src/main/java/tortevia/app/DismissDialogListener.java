/*
 * Click handler that closes the AlertDialog it was built with. The owner reference is stored but
 * not read here.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    private final AlertDialog dialog;
    final DialogClickListener owner;

    DismissDialogListener(DialogClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
