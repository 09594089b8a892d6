/*
 * A GradientDrawable owned by a SigninActivity; withRadiusAndColor sets the corner radius first
 * and then the solid ARGB fill, so one expression yields a ready background.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class SigninDividerBackground extends GradientDrawable { 
					final SigninActivity activity;
					SigninDividerBackground(SigninActivity activity) { super(); this.activity = activity; }
					/**
					 * Returns itself for inline use. The radius is in pixels.
					 */
					public GradientDrawable withRadiusAndColor(int radius, int color) { setCornerRadius(radius); setColor(color); return this; }
		}
