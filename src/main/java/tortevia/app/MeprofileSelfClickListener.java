/*
 * Starts MeprofileActivity from the profile screen without finishing it. Under default launch
 * settings, a fresh copy stacks above the current one.
 */
package tortevia.app;

import android.view.View;

class MeprofileSelfClickListener implements View.OnClickListener {
  final MeprofileActivity host;

  MeprofileSelfClickListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onClick(View _view) {
    host.intent.setClass(host.getApplicationContext(), MeprofileActivity.class);
    host.startActivity(host.intent);
    host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}
