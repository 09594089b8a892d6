package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class NotJoinedRoundedBackgroundA extends GradientDrawable {

    final NotJoinedActivity owner;

    
    NotJoinedRoundedBackgroundA(NotJoinedActivity owner) {

        this.owner = owner;
    }

    
    public GradientDrawable withCornerRadiusAndColor(int radius, int color) {

        setCornerRadius(radius);
        setColor(color);

        return this;
    }
}
