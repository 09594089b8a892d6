/*
 * Dialog click handler with an empty body; the button it is attached to runs no code of its own.
 */
package tortevia.app;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {

	final WithdrawClickListener listenerHolder;

	NoOpDialogClickListener(WithdrawClickListener listenerHolder) {
		this.listenerHolder = listenerHolder;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// noop
	}
}
