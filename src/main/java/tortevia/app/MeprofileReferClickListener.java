/*
 * Starts ReferActivity through the shared host intent with a fade transition. The profile screen
 * keeps running, so Back comes back to it.
 */
package tortevia.app;

import android.view.View;

class MeprofileReferClickListener implements View.OnClickListener {
  final MeprofileActivity host;

  MeprofileReferClickListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onClick(View _view) {
    host.intent.setClass(host.getApplicationContext(), ReferActivity.class);
    host.startActivity(host.intent);
    host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}
