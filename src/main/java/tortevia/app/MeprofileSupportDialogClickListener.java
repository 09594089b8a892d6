/*
 * Shows the support dialog on click. It inflates R.layout.dialog into a new AlertDialog and styles
 * the dialog's top, bottom and card sections. It wires the two link icons to the tg and wp
 * listeners, which reach the activity through this object's host field.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class MeprofileSupportDialogClickListener implements View.OnClickListener {
  final MeprofileActivity host;

  MeprofileSupportDialogClickListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onClick(View _view) {
    final AlertDialog dialog = new AlertDialog.Builder(host).create();
    View inflate = host.getLayoutInflater().inflate(R.layout.dialog, null);
    // A transparent window background removes the default dialog frame, so the rounded section
    // backgrounds give the dialog its visible shape.
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    dialog.setView(inflate);
    final LinearLayout topDialog = inflate.findViewById(R.id.topDialog);
    final LinearLayout cardDialog = inflate.findViewById(R.id.cardDialog);
    final LinearLayout bottomDialog = inflate.findViewById(R.id.bottomDialog);
    final ImageView tgLink = inflate.findViewById(R.id.tgLink);
    final ImageView wpLink = inflate.findViewById(R.id.wpLink);
    topDialog.setBackground(new DialogTopBackground(this).roundCorners(6, 0xFFFFFFFF));
    host.setCornerBackground(6, 6, 0, 0, "#1E88E5", bottomDialog);
    cardDialog.setElevation(10);
    cardDialog.setBackground(new MeprofileSupportCardBackground(this).roundCorners(6, 0xFFFF5722));
    tgLink.setOnClickListener(new DialogTgLinkClickListener(this));
    wpLink.setOnClickListener(new DialogWpLinkClickListener(this));
    // The listener gets the dialog passed in because, as a separate class, it cannot see this
    // local. A tap on the card closes the dialog.
    cardDialog.setOnClickListener(new DialogDismissClickListener(this, dialog));
    dialog.show();
  }
}
