package tortevia.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DialogTgLinkClickListener implements View.OnClickListener {
  final MeprofileSupportDialogClickListener host;

  DialogTgLinkClickListener(MeprofileSupportDialogClickListener host) {
    this.host = host;
  }

  @Override
  public void onClick(View _view) {
    // An empty link shows a toast instead; tgLink must not be null, since equals is called on it.
    if (host.host.tgLink.equals("")) {
      ToastHelper.showToast(host.host.getApplicationContext(), "Link is not valid ");
    }
    else {
      // Action and data go onto the shared host intent; the screen a navigation set on it is cleared.
      host.host.intent.setAction(Intent.ACTION_VIEW);
      host.host.intent.setData(Uri.parse(host.host.tgLink));
      host.host.intent.setComponent(null);
      host.host.startActivity(host.host.intent);
    }
  }
}
