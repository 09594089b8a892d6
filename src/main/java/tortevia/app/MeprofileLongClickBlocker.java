/*
 * Returns true from onLongClick, so every long press counts as handled and the view's default
 * long-press action never runs.
 */
package tortevia.app;

import android.view.View;

class MeprofileLongClickBlocker implements View.OnLongClickListener {
  final MeprofileActivity host;

  MeprofileLongClickBlocker(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public boolean onLongClick(View _view) {
    return true;
  }
}
