/*
 * Opens the activity's link in whichever app handles it, or shows a toast when the link is an
 * empty string. It reuses the activity's shared shareIntent.
 */
package tortevia.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenLinkListener implements View.OnClickListener {
    final DialogClickListener owner;

    OpenLinkListener(DialogClickListener owner) {
        this.owner = owner;
    }  @Override
    public void onClick(View v) {

        if (owner.activity.link.equals("")) {
            ToastHelper.showToast(owner.activity.getApplicationContext(), "Link is not valid ");

        } else {
            owner.activity.shareIntent.setAction(Intent.ACTION_VIEW);

            owner.activity.shareIntent.setData(Uri.parse(owner.activity.link));

            // Clearing the component makes Android resolve the intent by action and data, not by a
            // class set on the shared intent by an earlier use.
            owner.activity.shareIntent.setComponent(null);
            owner.activity.startActivity(owner.activity.shareIntent);

        }
    }
}
