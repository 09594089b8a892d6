/*
 * Watches the children of a Firebase location and, for the child keyed "Admin", fills three
 * payment-method labels on the auto-add activity. On each add, change and remove event, the child
 * is decoded into a String-to-Object map through a type indicator. When the key matches, each
 * label is built from the method's value, a fixed suffix, the Deposits value and "TK". The
 * Deposits text also lands in the activity's shared minimumDeposit field, which other code in that
 * activity can read after any of these events. Children with any other key are ignored.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class AdminPaymentListener implements ChildEventListener{

    final ShohanAutoaddActivity activity;

    AdminPaymentListener(ShohanAutoaddActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {

        AdminAddedType t = new AdminAddedType(this);
        String key = dataSnapshot.getKey();
        // GenericTypeIndicator has to be subclassed so that the generic map type survives erasure
        // and getValue can build a HashMap.
        HashMap<String, Object> value = dataSnapshot.getValue(t);
        // Any other key leaves the labels and minimumDeposit unchanged.
        if (key.equals("Admin")) {
            // Example: for a method value V and Deposits 500, the label reads V, then the fixed
            // suffix, then 500TK. Every key read here must be present, because calling toString on
            // a missing entry throws.
            activity.balanceText.setText(value.get("BKash").toString().concat("(\u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf/\u0995\u09cd\u09af\u09be\u09b6 \u0987\u09a8) Minimum ".concat(value.get("Deposits").toString().concat("TK"))));
            activity.textSix.setText(value.get("Nagad").toString().concat("(\u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf/\u0995\u09cd\u09af\u09be\u09b6 \u0987\u09a8) Minimum ".concat(value.get("Deposits").toString().concat("TK"))));
            activity.textEight.setText(value.get("Rocket").toString().concat("(\u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf/\u0995\u09cd\u09af\u09be\u09b6 \u0987\u09a8) Minimum ".concat(value.get("Deposits").toString().concat("TK"))));
            // The raw "Deposits" text is also stored in minimumDeposit, not only shown.
            activity.minimumDeposit = value.get("Deposits").toString();
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {

        AdminChangedType t = new AdminChangedType(this);
        String key = dataSnapshot.getKey();
        // Repeats the added-event handling, so an edit to the Admin child refreshes the labels and
        // minimumDeposit.
        HashMap<String, Object> value = dataSnapshot.getValue(t);
        if (key.equals("Admin")) {
            activity.balanceText.setText(value.get("BKash").toString().concat("(\u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf/\u0995\u09cd\u09af\u09be\u09b6 \u0987\u09a8) Minimum ".concat(value.get("Deposits").toString().concat("TK"))));
            activity.textSix.setText(value.get("Nagad").toString().concat("(\u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf/\u0995\u09cd\u09af\u09be\u09b6 \u0987\u09a8) Minimum ".concat(value.get("Deposits").toString().concat("TK"))));
            activity.textEight.setText(value.get("Rocket").toString().concat("(\u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf/\u0995\u09cd\u09af\u09be\u09b6 \u0987\u09a8) Minimum ".concat(value.get("Deposits").toString().concat("TK"))));
            activity.minimumDeposit = value.get("Deposits").toString();
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

        AdminRemovedType t = new AdminRemovedType(this);
        String key = dataSnapshot.getKey();
        // Reads the removed child's last value and writes the same labels as the added event.
        HashMap<String, Object> value = dataSnapshot.getValue(t);
        if (key.equals("Admin")) {
            activity.balanceText.setText(value.get("BKash").toString().concat("(\u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf/\u0995\u09cd\u09af\u09be\u09b6 \u0987\u09a8) Minimum ".concat(value.get("Deposits").toString().concat("TK"))));
            activity.textSix.setText(value.get("Nagad").toString().concat("(\u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf/\u0995\u09cd\u09af\u09be\u09b6 \u0987\u09a8) Minimum ".concat(value.get("Deposits").toString().concat("TK"))));
            activity.textEight.setText(value.get("Rocket").toString().concat("(\u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf/\u0995\u09cd\u09af\u09be\u09b6 \u0987\u09a8) Minimum ".concat(value.get("Deposits").toString().concat("TK"))));
            activity.minimumDeposit = value.get("Deposits").toString();
        }
    }

    /**
     * A move changes nothing here.
     */
    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {

    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Failed to read value
        error.getCode();
        error.getMessage();
    }
}
