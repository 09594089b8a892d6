/*
 * Goes to HomeActivity with a fade by retargeting the host's shared intent. It then finishes the
 * profile screen, so Back does not return to it.
 */
package tortevia.app;

import android.view.View;

class MeprofileHomeClickListener implements View.OnClickListener {
  final MeprofileActivity host;

  MeprofileHomeClickListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onClick(View _view) {
    host.intent.setClass(host.getApplicationContext(), HomeActivity.class);
    host.startActivity(host.intent);
    host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    host.finish();
  }
}
