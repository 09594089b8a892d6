package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class NotJoinedRoundedBackgroundC extends GradientDrawable {

    final NotJoinedActivity owner;

    
    NotJoinedRoundedBackgroundC(NotJoinedActivity owner) {

        this.owner = owner;
    }

    
    public GradientDrawable withCornerRadiusAndColor(int radius, int color) {

        setCornerRadius(radius);
        setColor(color);

        return this;
    }
}
