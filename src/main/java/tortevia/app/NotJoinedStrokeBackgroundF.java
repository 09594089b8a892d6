/*
 * Outlined rounded drawable built in one step: the setter applies corner radius, then the stroke
 * width and colour, then the fill, and returns the instance.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class NotJoinedStrokeBackgroundF extends GradientDrawable {


    final NotJoinedMatchListener owner;


    NotJoinedStrokeBackgroundF(final NotJoinedMatchListener owner) { 

        this.owner = owner;
    }


    public GradientDrawable withStrokeCornerAndColor(int corner, int stroke, int border, int fill) { 

        setCornerRadius(corner);
        setStroke(stroke, border);
        setColor(fill);

        return this;
    }
}
