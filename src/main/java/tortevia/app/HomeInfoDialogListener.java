package tortevia.app;

import android.app.AlertDialog;
import android.view.View;

/**
 * Contact dialog of the home screen: the two icons open the AdminContact links that
 * HomeChildListener keeps in image1Url (tg) and image2Url (wp).
 */
class HomeInfoDialogListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeInfoDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog, null);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(inflate);
        inflate.findViewById(R.id.tgLink).setOnClickListener(new HomeLinkClickListener(this, activity.image1Url));
        inflate.findViewById(R.id.wpLink).setOnClickListener(new HomeLinkClickListener(this, activity.image2Url));
        inflate.findViewById(R.id.cardDialog).setOnClickListener(new HomeDialogDismissListener(this, dialog));
        dialog.show();
    }
}
