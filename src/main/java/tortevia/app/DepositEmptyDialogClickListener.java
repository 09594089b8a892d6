/*
 * Dialog button listener created by DepositSubmitListener; the parent reference is only stored,
 * and closing the dialog comes from AlertDialog's own button handling.
 */
package tortevia.app;

import android.content.DialogInterface;

/**
 * Dialog button handler with no action. The dialog still closes after the button is clicked.
 */
class DepositEmptyDialogClickListener implements DialogInterface.OnClickListener {
		final DepositSubmitListener parent;

	DepositEmptyDialogClickListener(DepositSubmitListener parent) {
	this.parent = parent;
	}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Intentionally does nothing
		}
	}
