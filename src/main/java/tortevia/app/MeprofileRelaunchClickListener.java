/*
 * Restarts host.intent unchanged, so it goes wherever the last click aimed it. For example, after
 * a link button it repeats that link's ACTION_VIEW.
 */
package tortevia.app;

import android.view.View;

class MeprofileRelaunchClickListener implements View.OnClickListener {
  final MeprofileActivity host;

  MeprofileRelaunchClickListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onClick(View _view) {
    host.startActivity(host.intent);
    host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}
