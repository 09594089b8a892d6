/*
 * Handles the wallet screen's connectivity request. Success enables the share, history and refer
 * rows; failure puts fixed text into the amount views, disables those rows and opens the
 * no-internet screen.
 */
package tortevia.app;

import java.util.HashMap;

/**
 * A request callback for the network connection.
 */
class WalletConnectionCallback implements ResponseCallback {

    
    final MywalletActivity owner;
    
    
    WalletConnectionCallback(final MywalletActivity owner) {
    
        this.owner = owner;
    }
    
    
    @Override
    public void onSuccess(final String tag, final String response, final HashMap<String, Object> headers) {
    
        MywalletActivity activity = this.owner;
        
        activity.shareRow.setEnabled(true);
        activity.historyRow.setEnabled(true);
        activity.referRow.setEnabled(true);
    }
    
    
    @Override
    public void onFailure(final String tag, final String error) {
    
        MywalletActivity activity = this.owner;
        
        // All three amount views get the same fixed text before the screen changes, so they no
        // longer show the last loaded figures.
        activity.walletAmountR.setText("10");
        activity.walletAmountP.setText("10");
        activity.walletButtonO.setText("10");
        
        activity.shareRow.setEnabled(false);
        activity.historyRow.setEnabled(false);
        activity.referRow.setEnabled(false);
        
        // The shared intent is retargeted here, so any extras it already holds go along to the
        // no-internet screen.
        activity.emptyIntent.setClass(activity.getApplicationContext(), NoInternetsActivity.class);
        activity.startActivity(activity.emptyIntent);
    }
}
