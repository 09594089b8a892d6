/*
 * On a click it builds the share message into activity.shareMessage and opens the system chooser
 * for a plain-text ACTION_SEND carrying that message. The link comes from ReferApkLinkListener,
 * and the promo code is the current text of selectableText.
 */
package tortevia.app;

import android.content.Intent;
import android.view.View;

class ReferShareClickListener implements View.OnClickListener {
    final ReferActivity activity;

    ReferShareClickListener(final ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The text is built from the pitch, then shareLink, then the promo code field.
        activity.shareMessage = "Addicted to FreeFire ? Want to make some cash out of it?? Try out\t  ".concat("TOP ESPORTS".concat(", ".concat("an eSports Platform. Join Daily FreeFire  Matches & Get Rewards on Each Kill you Score. Get Huge Prize on Getting Booyah. Just Download the Android App & Register \n\nDownload Link:".concat(activity.shareLink.concat("\nPromo Code : ".concat(activity.selectableText.getText().toString()))))));
        // The message is placed in EXTRA_TEXT with type text/plain. createChooser then makes the
        // system show its picker of share targets, with a default heading because the title is
        // null.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, activity.shareMessage);
        intent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(intent, null);
        activity.startActivity(shareIntent);
    }

}
