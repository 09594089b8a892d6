/*
 * Click handler that opens the auto-add screen through the wallet activity's shared intent, so
 * extras left on that intent go along with it.
 */
package tortevia.app;

import android.view.View;

class WalletAutoaddClickListener implements View.OnClickListener {

   
    final MywalletActivity owner;
    
    
    WalletAutoaddClickListener(final MywalletActivity owner) {
    
        this.owner = owner;
    }
    
    
    @Override
    public void onClick(final View v) {

        MywalletActivity activity = this.owner;
        
        activity.emptyIntent.setClass(activity.getApplicationContext(), ShohanAutoaddActivity.class);
        activity.startActivity(activity.emptyIntent);
    }
}
