/*
 * Opens MyprofileActivity with a fade through the host's shared intent. The profile screen stays
 * open beneath it, so Back returns here.
 */
package tortevia.app;

import android.view.View;

class MeprofileMyprofileClickListener implements View.OnClickListener {
  final MeprofileActivity host;

  MeprofileMyprofileClickListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onClick(View _view) {
    host.intent.setClass(host.getApplicationContext(), MyprofileActivity.class);
    host.startActivity(host.intent);
    host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}
