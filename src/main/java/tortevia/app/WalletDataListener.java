/*
 * Shows the signed-in user's wallet figures. For the record keyed by the current uid, it parses
 * Balance and Winning, formats them with grouping and no decimals, and writes the total, the
 * winnings and the balance into three views. A changed record goes back through the added handler
 * so updates redraw the same way, while removed, moved and cancelled events leave the views as
 * they are.
 */
package tortevia.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.text.DecimalFormat;
import java.util.HashMap;

class WalletDataListener implements ChildEventListener {

    
    final MywalletActivity owner;
    
    
    WalletDataListener(final MywalletActivity owner) {
    
        this.owner = owner;
    }
    
    
    @Override
    public void onChildAdded(final DataSnapshot snapshot, final String previousChildName) {
    
        WalletAddedTypeToken typeToken = new WalletAddedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> map = snapshot.getValue(typeToken);
        
        MywalletActivity activity = this.owner;
        
        // Only the current user's record fills the views; all sibling records are skipped, and a
        // signed-in user is needed to read the uid.
        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            
            // The pattern groups digits in thousands and drops fractions using half-even rounding:
            // 1234567.5 shows as "1,234,568" and 2.5 as "2".
            DecimalFormat formatter = new DecimalFormat("#,###,###");
            
            // The top figure is the sum: balance 1500 plus winning 250.5 gives 1750.5, which is
            // shown as "1,750".
            activity.walletButtonO.setText(formatter.format(Double.parseDouble(map.get("Balance").toString()) + Double.parseDouble(map.get("Winning").toString())));
            activity.walletAmountP.setText(formatter.format(Double.parseDouble(map.get("Winning").toString())));
            activity.walletAmountR.setText(formatter.format(Double.parseDouble(map.get("Balance").toString())));
        }
    }


    @Override
    public void onChildChanged(final DataSnapshot snapshot, final String previousChildName) {
    
        WalletChangedTypeToken typeToken = new WalletChangedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> map = snapshot.getValue(typeToken);
        // This hands the work to the added handler, which decodes the snapshot again; the map
        // decoded just above is not passed on.
        onChildAdded(snapshot, previousChildName);
    }


    @Override
    public void onChildMoved(final DataSnapshot snapshot, final String previousChildName) {
    
    
    }


    @Override
    public void onChildRemoved(final DataSnapshot snapshot) {
        
        WalletRemovedTypeToken typeToken = new WalletRemovedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> map = snapshot.getValue(typeToken);
    }


    /**
     * The error code and message are read and dropped, so the views keep their last values.
     */
    @Override
    public void onCancelled(final DatabaseError error) {
    
        error.getCode();
        error.getMessage();
    }
}
