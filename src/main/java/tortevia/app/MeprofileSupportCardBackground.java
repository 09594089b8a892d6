/*
 * Rounded solid drawable tied to a support-dialog click listener. roundCorners changes this
 * instance in place, so a second call replaces the earlier radius and color instead of making a
 * new drawable.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class MeprofileSupportCardBackground extends GradientDrawable {
  final MeprofileSupportDialogClickListener host;

  MeprofileSupportCardBackground(MeprofileSupportDialogClickListener host) {
    this.host = host;
  }

  /**
   * Sets pixel corner radius and ARGB fill, then returns itself so it can be passed straight on.
   */
  public GradientDrawable roundCorners(int radius , int color) {
    this.setCornerRadius(radius);
    this.setColor(color);
    return this;
  }
}
