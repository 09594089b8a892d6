/*
 * On any click, calls finishAffinity, which closes the host and the activities below it in its
 * task that share its affinity.
 */
package tortevia.app;

import android.view.View;

class MentaninceCloseClickListener implements View.OnClickListener {
  final MentaninceActivity host;

  MentaninceCloseClickListener(MentaninceActivity host) {
    this.host = host;
  }

  @Override
  public void onClick(View _view) {
    host.finishAffinity();
  }
}
