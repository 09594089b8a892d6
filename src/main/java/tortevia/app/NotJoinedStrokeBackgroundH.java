/*
 * Bordered rounded background; one chained call sets corner radius, stroke width, stroke colour
 * and fill colour, and the same drawable is returned for the view.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class NotJoinedStrokeBackgroundH extends GradientDrawable {


    final NotJoinedMatchListener owner;


    NotJoinedStrokeBackgroundH(final NotJoinedMatchListener owner) { 

        this.owner = owner;
    }


    public GradientDrawable withStrokeCornerAndColor(int corner, int stroke, int border, int fill) { 

        setCornerRadius(corner);
        setStroke(stroke, border);
        setColor(fill);

        return this;
    }
}
