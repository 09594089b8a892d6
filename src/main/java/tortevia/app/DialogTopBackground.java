/*
 * GradientDrawable whose roundCorners sets its own corner radius and fill color and returns
 * itself, so the support dialog can build and apply it inline.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class DialogTopBackground extends GradientDrawable {
  final MeprofileSupportDialogClickListener host;

  DialogTopBackground(MeprofileSupportDialogClickListener host) {
    this.host = host;
  }

  public GradientDrawable roundCorners(int radius , int color) {
    this.setCornerRadius(radius);
    this.setColor(color);
    return this;
  }
}
