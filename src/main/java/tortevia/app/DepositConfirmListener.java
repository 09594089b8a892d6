/*
 * Runs when the user taps Verify in the deposit dialog. It writes a pending deposit record under a
 * new push key and takes one off the user's Adml value. It then hides the pay button, shows
 * progress, and schedules DepositCheckTask to fire two seconds later. All state lives in fields of
 * the shared ShohanAutoaddActivity, reached through the submit listener.
 */
package tortevia.app;

import android.content.DialogInterface;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.HashMap;

class DepositConfirmListener implements DialogInterface.OnClickListener {
    final DepositSubmitListener parent;

    DepositConfirmListener(DepositSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // push() yields a fresh unique key, which is kept in requestKey and also written into the
        // record as Key so the record names its own node.
        parent.activity.requestKey = parent.activity.addMoneyRef.push().getKey();

        parent.activity.dataMap = new HashMap<>();

        parent.activity.dataMap.put("Amount", parent.activity.amountSentField.getText().toString());

        parent.activity.dataMap.put("Number", parent.activity.trxIdField.getText().toString());

        parent.activity.dataMap.put("Method", parent.activity.paymentMethod);

        parent.activity.dataMap.put("Trxid", parent.activity.trxIdField.getText().toString());

        // Both the Date and Time stamps are formatted from the activity's calendar field, not from
        // the moment of this tap.
        parent.activity.dataMap.put("Date", new SimpleDateFormat("dd-MMM-yyyy").format(parent.activity.calendar.getTime()));

        parent.activity.dataMap.put("Time", new SimpleDateFormat("hh:mm:ss a").format(parent.activity.calendar.getTime()));

        parent.activity.dataMap.put("Hold", "Pending");

        parent.activity.dataMap.put("Name", parent.activity.userName);

        parent.activity.dataMap.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());

        parent.activity.dataMap.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());

        parent.activity.dataMap.put("Numberp", parent.activity.userMobile);

        parent.activity.dataMap.put("Key", parent.activity.requestKey);

        parent.activity.addMoneyRef.child(parent.activity.requestKey).updateChildren(parent.activity.dataMap);

        parent.activity.dataMap.clear();

        parent.activity.paymentMap = new HashMap<>();

        // Adml is parsed as a double, reduced by one, and cast to long before being stored as a
        // string, so "5" becomes "4" and "2.7" becomes "1". Text that is not numeric throws
        // NumberFormatException.
        parent.activity.paymentMap.put("Adml", String.valueOf((long) (Double.parseDouble(parent.activity.userAdml) - Double.parseDouble("1"))));

        parent.activity.usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(parent.activity.paymentMap);

        parent.activity.paymentMap.clear();

        parent.activity.payButton.setVisibility(View.GONE);

        parent.activity.showProgress(true, "Verifying Your Transaction ");

        parent.activity.paymentNumber = parent.activity.trxIdField.getText().toString();

        parent.activity.refreshTask = new DepositCheckTask(this);

        // After a 2000 ms delay on the activity's timer, DepositCheckTask runs and hands off to
        // the UI thread.
        parent.activity.timer.schedule(parent.activity.refreshTask, 2000);
    }
}
