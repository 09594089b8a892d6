/*
 * Click listener that dismisses the AlertDialog handed in by SuccessDialogTask. The dialog must
 * exist before this listener is built, and the task reference is only stored.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the success dialog. This is its only exit because the dialog is not cancelable.
 */
class DialogCloseListener implements View.OnClickListener {

	final SuccessDialogTask parent;
	private final AlertDialog dialog;

	DialogCloseListener(SuccessDialogTask parent, AlertDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
