/*
 * Opens MywalletActivity through the shared host intent with a fade transition. The profile screen
 * is not finished, so Back returns to it.
 */
package tortevia.app;

import android.view.View;

class MeprofileWalletClickListener implements View.OnClickListener {
  final MeprofileActivity host;

  MeprofileWalletClickListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onClick(View _view) {
    host.intent.setClass(host.getApplicationContext(), MywalletActivity.class);
    host.startActivity(host.intent);
    host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}
