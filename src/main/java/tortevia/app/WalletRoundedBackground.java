/*
 * Rounded, solid-filled drawable for the wallet screen; one call sets the corner radius and fill
 * colour and returns itself for direct use as a background.
 */
package tortevia.app;

import android.graphics.drawable.GradientDrawable;

class WalletRoundedBackground extends GradientDrawable {
    
    
    final MywalletActivity owner;
    
    
    WalletRoundedBackground(final MywalletActivity owner) {
    
        this.owner = owner;
    }
    
    
    public GradientDrawable withCornerRadiusAndColor(final int radius, final int color) {
    
        setCornerRadius(radius);
        setColor(color);
        
        return this;
    }
}
