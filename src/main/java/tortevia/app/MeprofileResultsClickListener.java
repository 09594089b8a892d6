/*
 * Moves to ResultsActivity through the shared intent with a fade and finishes the profile screen,
 * so Back skips it.
 */
package tortevia.app;

import android.view.View;

class MeprofileResultsClickListener implements View.OnClickListener {
  final MeprofileActivity host;

  MeprofileResultsClickListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onClick(View _view) {
    host.intent.setClass(host.getApplicationContext(), ResultsActivity.class);
    host.startActivity(host.intent);
    host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    host.finish();
  }
}
