/*
 * Click handler that dismisses the AlertDialog it was given; PaymentSuccessTask attaches one to
 * imgBg of its success dialog.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.View;

	class SuccessDismissListener implements View.OnClickListener {

	final PaymentSuccessTask parent;
		private final AlertDialog dialog;

	SuccessDismissListener(PaymentSuccessTask parent, AlertDialog dialog) {
	this.parent = parent;
		this.dialog = dialog;
	}

	    @Override
	    public void onClick(View view) {
	        dialog.dismiss();
	    }
	}
