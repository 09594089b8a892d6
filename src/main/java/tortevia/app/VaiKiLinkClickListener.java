/*
 * Opens the link shown in VaiKiActivity's hintText with an ACTION_VIEW intent and closes the
 * activity, or shows a toast when no link text is set.
 */
package tortevia.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class VaiKiLinkClickListener implements View.OnClickListener {
  final VaiKiActivity vaiKiActivity;

  VaiKiLinkClickListener(VaiKiActivity activity) {
    vaiKiActivity = activity;
  }

  @Override
  public void onClick(View view) {
    // The link arrives from UPDATE_OFF; until then the text is empty and no app can open it.
    if (vaiKiActivity.hintText.getText().toString().equals("")) {
      ToastHelper.showToast(vaiKiActivity.getApplicationContext(), "Link is not valid ");
      return;
    }
    // launchIntent is a shared activity field, so its action and data are set again on every
    // click. finish then closes this screen once the viewer has been launched.
    vaiKiActivity.launchIntent.setAction(Intent.ACTION_VIEW);
    vaiKiActivity.launchIntent.setData(Uri.parse(vaiKiActivity.hintText.getText().toString()));
    vaiKiActivity.startActivity(vaiKiActivity.launchIntent);
    vaiKiActivity.finish();
  }
}
