/*
 * Rounded solid background for a NotJoinedActivity view. withCornerRadiusAndColor sets a pixel
 * radius and an ARGB fill, then returns this same instance.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class NotJoinedFeeBackground extends GradientDrawable {

    final NotJoinedActivity owner;

    
    NotJoinedFeeBackground(NotJoinedActivity owner) {

        this.owner = owner;
    }

    
    public GradientDrawable withCornerRadiusAndColor(int radius, int color) {

        setCornerRadius(radius);
        setColor(color);

        return this;
    }
}
