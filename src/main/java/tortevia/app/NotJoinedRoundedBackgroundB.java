package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class NotJoinedRoundedBackgroundB extends GradientDrawable {

    final NotJoinedActivity owner;

    
    NotJoinedRoundedBackgroundB(NotJoinedActivity owner) {

        this.owner = owner;
    }

    
    public GradientDrawable withCornerRadiusAndColor(int radius, int color) {

        setCornerRadius(radius);
        setColor(color);

        return this;
    }
}
