/*
 * Opens the second link, the activity's selectedValue, in whichever app handles a view intent, or
 * shows a toast when that link is empty.
 */
package tortevia.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenSecondLinkClickListener implements View.OnClickListener {
    final ShowDialogClickListener owner;
    OpenSecondLinkClickListener(ShowDialogClickListener owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.activity.selectedValue.equals("")) {
            ToastHelper.showToast(owner.activity.getApplicationContext(), "Link is not valid ");
        }
        else {
            owner.activity.openIntent.setAction(Intent.ACTION_VIEW);
            owner.activity.openIntent.setData(Uri.parse(owner.activity.selectedValue));
            // The shared openIntent may still name a screen class from another listener, so the
            // component is cleared to let the URI decide the target.
            owner.activity.openIntent.setComponent(null);
            owner.activity.startActivity(owner.activity.openIntent);
        }
    }
}
