/*
 * Self-configuring GradientDrawable. roundCorners applies a corner radius in pixels and a solid
 * ARGB fill, then returns itself for direct use as a background.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class MentaninceRoundedDrawable extends GradientDrawable {
  final MentaninceActivity host;

  MentaninceRoundedDrawable(MentaninceActivity host) {
    this.host = host;
  }

  public GradientDrawable roundCorners(int radius , int color) {
    this.setCornerRadius(radius);
    this.setColor(color);
    return this;
  }
}
