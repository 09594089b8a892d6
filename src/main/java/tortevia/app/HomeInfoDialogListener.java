/*
 * A click handler that builds and shows the contact dialog each time it fires. It wires the
 * dialog's two link icons and its card to listeners that take this object as their owner.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.View;

/**
 * Contact dialog of the home screen: the two icons open the AdminContact links that
 * HomeChildListener keeps in tgLink and wpLink.
 */
class HomeInfoDialogListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeInfoDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each tap creates and shows a fresh dialog, so nothing carries over from an earlier one.
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog, null);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(inflate);
        // The link strings are read when this click fires, so the dialog carries whatever tgLink
        // and wpLink hold at that moment.
        inflate.findViewById(R.id.tgLink).setOnClickListener(new HomeLinkClickListener(this, activity.tgLink));
        inflate.findViewById(R.id.wpLink).setOnClickListener(new HomeLinkClickListener(this, activity.wpLink));
        // A tap on the card itself goes to a listener that holds this dialog.
        inflate.findViewById(R.id.cardDialog).setOnClickListener(new HomeDialogDismissListener(this, dialog));
        dialog.show();
    }
}
