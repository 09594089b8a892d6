/*
 * Keeps the activity's wallet fields in step with database children keyed by user id, reacting to
 * child events. Each event reads the child as a string-keyed map. Only when the child's key equals
 * the signed-in user's uid does it write the shown total and the Played, Balance, Winning, S and
 * token values into activity fields. Later join steps read those fields. Events for other users
 * are skipped, and moves and cancellations change nothing.
 */
package tortevia.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class BalanceListener implements ChildEventListener {
    final ZihadJoinActivity activity;

    BalanceListener(ZihadJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

        // A fresh type token per event; getValue uses it to decode the child into a HashMap.
        BalanceAddedType userType = new BalanceAddedType(this);
        String userKey = snapshot.getKey();
        HashMap<String, Object> userDatabase = snapshot.getValue(userType);

        // Requires a signed-in user, because getCurrentUser() is dereferenced for every child,
        // including children that belong to other users.
        if (userKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {

            // The label shows Balance plus Winning cut to a whole number. For example, Balance
            // 50.5 and Winning 20 give 70.5, shown as ৳70. Every key read here must be present and
            // hold a numeric value.
            activity.balanceText.setText("৳".concat(String.valueOf((long) (Double.parseDouble(userDatabase.get("Balance").toString()) + Double.parseDouble(userDatabase.get("Winning").toString())))));

            // Cached as doubles: balance and bonusCredit feed the fee checks in the click
            // listeners, and playedCount decides the first-match branch when a squad join is
            // confirmed.
            activity.playedCount = Double.parseDouble(userDatabase.get("Played").toString());
            activity.balance = Double.parseDouble(userDatabase.get("Balance").toString());
            activity.bonusCredit = Double.parseDouble(userDatabase.get("Winning").toString());

            activity.rank = Double.parseDouble(userDatabase.get("S").toString());

            activity.token = userDatabase.get("token").toString();
        }

    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

        BalanceChangedType userType = new BalanceChangedType(this);
        String userKey = snapshot.getKey();
        HashMap<String, Object> userDatabase = snapshot.getValue(userType);

        if (userKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {

            // Same refresh as onChildAdded, so a changed record updates both the label and the
            // cached fields.
            activity.balanceText.setText("৳".concat(String.valueOf((long) (Double.parseDouble(userDatabase.get("Balance").toString()) + Double.parseDouble(userDatabase.get("Winning").toString())))));

            activity.playedCount = Double.parseDouble(userDatabase.get("Played").toString());
            activity.balance = Double.parseDouble(userDatabase.get("Balance").toString());
            activity.bonusCredit = Double.parseDouble(userDatabase.get("Winning").toString());

            activity.rank = Double.parseDouble(userDatabase.get("S").toString());

            activity.token = userDatabase.get("token").toString();

        }

    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {

        BalanceRemovedType userType = new BalanceRemovedType(this);
        String userKey = snapshot.getKey();
        HashMap<String, Object> userDatabase = snapshot.getValue(userType);

        if (userKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {

            // On removal the snapshot carries the record's last value, so the label and fields
            // keep what it held before it was removed.
            activity.balanceText.setText("৳".concat(String.valueOf((long) (Double.parseDouble(userDatabase.get("Balance").toString()) + Double.parseDouble(userDatabase.get("Winning").toString())))));

            activity.playedCount = Double.parseDouble(userDatabase.get("Played").toString());
            activity.balance = Double.parseDouble(userDatabase.get("Balance").toString());
            activity.bonusCredit = Double.parseDouble(userDatabase.get("Winning").toString());

            activity.rank = Double.parseDouble(userDatabase.get("S").toString());

            activity.token = userDatabase.get("token").toString();

        }

    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}

    @Override
    public void onCancelled(DatabaseError error) {
        // A cancelled listener changes no field, so the activity keeps its last cached values.
        error.getCode();
        error.getMessage();
    }
}
