/*
 * Bordered rounded drawable configured in a single chained call with corner radius, stroke width
 * and colour, and fill; the match listener passes corner 10 and stroke 2.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class NotJoinedStrokeBackgroundB extends GradientDrawable {


    final NotJoinedMatchListener owner;


    NotJoinedStrokeBackgroundB(final NotJoinedMatchListener owner) { 

        this.owner = owner;
    }


    public GradientDrawable withStrokeCornerAndColor(int corner, int stroke, int border, int fill) { 

        setCornerRadius(corner);
        setStroke(stroke, border);
        setColor(fill);

        return this;
    }
}
