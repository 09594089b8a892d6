/*
 * Row background for StaticePlayerAdapter; setRoundedColor applies a pixel radius and an ARGB fill
 * to this drawable and returns it for inline use.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class StaticeRowBackground extends GradientDrawable {
final StaticePlayerAdapter owner;
StaticeRowBackground(StaticePlayerAdapter owner) {
super();
this.owner = owner;
}

        public GradientDrawable setRoundedColor(int radius, int color) {
            setCornerRadius(radius);
            setColor(color);
            return this;
        }
        
    }
