/*
 * Keeps WebPayActivity's cached userBalance in step with Firebase by listening to child events
 * under a location whose children are keyed by user id. Added and changed children are decoded as
 * maps. Only the child whose key equals the signed-in user's uid updates userBalance; all other
 * children are ignored. WebPayViewClient later adds the paid amount to this cached string, so it
 * must already be filled when the success page loads.
 */
package tortevia.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WebPayChildListener implements ChildEventListener {
    final WebPayActivity webPayActivity;
    WebPayChildListener(WebPayActivity activity) {
        webPayActivity=activity;
    }
    @Override
    public void onChildAdded(DataSnapshot snapshot,
                             String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> t = new WebPayAddedTypeIndicator(WebPayChildListener.this);
        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(t);
        // Requires a signed-in user: getCurrentUser returns null otherwise, and getUid would then
        // throw.
        if(key.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())){
            // The balance is cached as its string form, for example a stored 250 becomes "250".
            // The view client parses it back with Double.parseDouble, so it must stay numeric.
            webPayActivity.userBalance = value.get("Balance").toString();

        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> t = new WebPayChangedTypeIndicator(WebPayChildListener.this);
        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(t);
        if(key.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())){
            // Same update as onChildAdded, so later balance changes on the server refresh the
            // cached value.
            webPayActivity.userBalance = value.get("Balance").toString();

        }
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> t = new WebPayRemovedTypeIndicator(WebPayChildListener.this);
        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(t);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int errorCode = databaseError.getCode();
        String errorMessage = databaseError.getMessage();
    }
}
