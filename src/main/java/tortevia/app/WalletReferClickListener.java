/*
 * Click handler that opens the refer screen by retargeting the wallet activity's shared intent, so
 * any extras already on that intent are passed along as well.
 */
package tortevia.app;

import android.view.View;

/**
 * A click listener that navigates to the refer and earn activity.
 */
class WalletReferClickListener implements View.OnClickListener {

    
    final MywalletActivity owner;
    
    
    WalletReferClickListener(final MywalletActivity owner) {
    
        this.owner = owner;
    }
    
    
    @Override
    public void onClick(final View v) {
    
        MywalletActivity activity = this.owner; // shorthand reference
        
        activity.emptyIntent.setClass(activity.getApplicationContext(), ReferActivity.class);
        activity.startActivity(activity.emptyIntent);
    }
}
