/*
 * Drawable behind the reset dialog's email field; withRadiusStrokeAndColor sets corner radius,
 * stroke width and color, and fill, then returns itself for inline use.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class ForgotEmailBackground extends GradientDrawable { 
		final ForgotPasswordClickListener owner;
		ForgotEmailBackground(ForgotPasswordClickListener owner) { super(); this.owner = owner; }
		public GradientDrawable withRadiusStrokeAndColor(int radius, int stroke, int strokeColor, int color) { setCornerRadius(radius); setStroke(stroke,strokeColor); setColor(color); return this; }
	
				}
