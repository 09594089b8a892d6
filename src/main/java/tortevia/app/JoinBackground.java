/*
 * Rounded, outlined background for the join control while joining is open; buildStrokedBackground
 * sets radius, stroke width and colour, and fill.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class JoinBackground extends GradientDrawable {
    final MatchListAdapter adapter;

    JoinBackground(MatchListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    public GradientDrawable buildStrokedBackground(int i, int i2, int i3, int i4) {
        setCornerRadius((float) i);
        setStroke(i2, i3);
        setColor(i4);
        return this;
    }
}
