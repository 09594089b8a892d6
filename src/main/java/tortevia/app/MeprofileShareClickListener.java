/*
 * Builds a promotional message ending in the download link from host.apkLink and saves it in
 * host.shareText. It then offers the message as plain text through the system share chooser.
 */
package tortevia.app;

import android.content.Intent;
import android.view.View;

class MeprofileShareClickListener implements View.OnClickListener {
  final MeprofileActivity host;

  MeprofileShareClickListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onClick(View _view) {
    host.shareText = "Addicted to FreeFire ? Want to make some cash out of it?? Try out\t ".concat("Free Fire Tour".concat(", ".concat("an eSports Platform. Join Daily FreeFire  Matches & Get Rewards on Each Kill you Score. Get Huge Prize on Getting Booyah. Just Download the Android App & Register \n\nDownload Link:".concat(host.apkLink))));
    // A new Intent is used here so that the shared host.intent keeps its navigation target.
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_TEXT, host.shareText);
    intent.setType("text/plain");
    Intent chooser = Intent.createChooser(intent, null);
    host.startActivity(chooser);
  }
}
