/*
 * Opens StaticeShohanActivity through the host's shared intent with a fade. The profile screen
 * stays underneath, so Back returns to it.
 */
package tortevia.app;

import android.view.View;

class MeprofileStaticClickListener implements View.OnClickListener {
  final MeprofileActivity host;

  MeprofileStaticClickListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onClick(View _view) {
    host.intent.setClass(host.getApplicationContext(), StaticeShohanActivity.class);
    host.startActivity(host.intent);
    host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}
