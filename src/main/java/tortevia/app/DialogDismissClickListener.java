/*
 * Dismisses the AlertDialog it was constructed with whenever its view is clicked. The support
 * dialog sets it on the dialog's card view.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
  final MeprofileSupportDialogClickListener host;
private final AlertDialog dialog;


DialogDismissClickListener(MeprofileSupportDialogClickListener host,AlertDialog dialog) {
  this.host = host;
  this.dialog = dialog;
}

@Override
public void onClick(View _view) {
  dialog.dismiss();
}
}
