/*
 * Rounded drawable with a coloured border; its setter configures radius, stroke and fill together
 * and returns itself so callers can pass it straight to setBackground.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class NotJoinedStrokeBackgroundG extends GradientDrawable {


    final NotJoinedMatchListener owner;


    NotJoinedStrokeBackgroundG(final NotJoinedMatchListener owner) { 

        this.owner = owner;
    }


    public GradientDrawable withStrokeCornerAndColor(int corner, int stroke, int border, int fill) { 

        setCornerRadius(corner);
        setStroke(stroke, border);
        setColor(fill);

        return this;
    }
}
