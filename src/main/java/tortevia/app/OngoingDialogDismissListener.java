/*
 * Click handler for a button inside an AlertDialog built by ShowDialogClickListener. Pressing the
 * button closes that dialog, and the clicked view is never examined.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.View;

class OngoingDialogDismissListener implements View.OnClickListener {

    final ShowDialogClickListener owner;

    private final AlertDialog dialog;
    OngoingDialogDismissListener (ShowDialogClickListener owner, AlertDialog dialog){
        this.owner = owner;
        this.dialog = dialog;
    }


    /**
     * Closes only the dialog it was built with; owner plays no part here.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
