/*
 * Opens one contact link in a viewing app, or shows a toast when the link string is empty. It
 * reaches HomeActivity and its rulesIntent through owner.
 */
package tortevia.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class HomeLinkClickListener implements View.OnClickListener {

    final HomeInfoDialogListener owner;
    private final String link;

    HomeLinkClickListener(HomeInfoDialogListener owner, String link) {
        this.owner = owner;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        // Only the exact empty string takes the toast path, so a link of " " is still parsed and
        // launched.
        if (link.equals("")) {
            ToastHelper.showToast(owner.activity.getApplicationContext(), "Link is not valid ");
        } else {
            // rulesIntent is shared on the activity, so its action and data are overwritten on
            // every tap before it is started.
            owner.activity.rulesIntent.setAction(Intent.ACTION_VIEW);
            owner.activity.rulesIntent.setData(Uri.parse(link));
            owner.activity.startActivity(owner.activity.rulesIntent);
        }
    }
}
