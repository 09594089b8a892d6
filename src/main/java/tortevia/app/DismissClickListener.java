/*
 * Dismisses the AlertDialog it holds when its view is clicked; ThankYouDialogRunnable attaches it
 * to the receipt's close control.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener
    implements View.OnClickListener
{
	private final AlertDialog dialog;
	final ThankYouDialogRunnable holder;

	DismissClickListener(ThankYouDialogRunnable holder, AlertDialog dialog)
	{
		this.holder = holder;
		this.dialog = dialog;
	}

	@Override public void onClick(View view)
	{
		dialog.dismiss();
	}
}
