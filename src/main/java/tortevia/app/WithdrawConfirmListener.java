/*
 * Carries out a confirmed withdrawal on WithdrawActivity. It sends a notification describing the
 * request, writes a Pending request record under a new pushed key in withdrawRef, and writes the
 * reduced Winning balance under the user's uid in usersRef. It then swaps the submit button for
 * the progress bar and schedules WithdrawTimerTask after two seconds. The two database writes are
 * separate calls started one after the other, and neither waits for the other to finish.
 */
package tortevia.app;

import android.content.DialogInterface;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.HashMap;

class WithdrawConfirmListener implements DialogInterface.OnClickListener {
    final WithdrawClickListener withdrawListener;
    WithdrawConfirmListener(WithdrawClickListener withdrawListener) {
        this.withdrawListener=withdrawListener;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        withdrawListener.withdrawActivity.sendNotification("✅ Account Number: " + withdrawListener.withdrawActivity.accountEdit.getText().toString()+"\n"  +
                "✅ Method: " +withdrawListener.withdrawActivity.paymentMethod +  "\n"+
                "✅ Amount: " + withdrawListener.withdrawActivity.amountEdit.getText().toString()+"","New Withdraw Request");
        // push().getKey() creates a new unique child key on the device; the same key is stored in
        // the record as Key, so each record names its own path.
        withdrawListener.withdrawActivity.requestKey = withdrawListener.withdrawActivity.withdrawRef.push().getKey();
        withdrawListener.withdrawActivity.requestData = new HashMap<>();
        withdrawListener.withdrawActivity.requestData.put("Money", withdrawListener.withdrawActivity.amountEdit.getText().toString());
        withdrawListener.withdrawActivity.requestData.put("Received", withdrawListener.withdrawActivity.accountEdit.getText().toString());
        withdrawListener.withdrawActivity.requestData.put("Name", withdrawListener.withdrawActivity.userName);
        withdrawListener.withdrawActivity.requestData.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        withdrawListener.withdrawActivity.requestData.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        // The id is DZ, then a value from randomInRange(11, 30), then AX, then one from
        // randomInRange(50, 99), each cast to long; for example DZ17AX63.
        withdrawListener.withdrawActivity.transactionId = "DZ"+String.valueOf((long) ToastHelper.randomInRange(11, 30))+"AX"+String.valueOf((long) ToastHelper.randomInRange(50, 99));
        withdrawListener.withdrawActivity.requestData.put("Trxid", withdrawListener.withdrawActivity.transactionId);
        withdrawListener.withdrawActivity.requestData.put("Method", withdrawListener.withdrawActivity.paymentMethod);
        withdrawListener.withdrawActivity.requestData.put("Hold", "Pending");
        // Time and Date both come from the activity's calendar, formatted in the default locale.
        withdrawListener.withdrawActivity.requestData.put("Time", new SimpleDateFormat("hh:mm:ss a").format(withdrawListener.withdrawActivity.calendar.getTime()));
        withdrawListener.withdrawActivity.requestData.put("Date", new SimpleDateFormat("dd-MMM-yyyy").format(withdrawListener.withdrawActivity.calendar.getTime()));
        withdrawListener.withdrawActivity.requestData.put("Key", withdrawListener.withdrawActivity.requestKey);
        withdrawListener.withdrawActivity.withdrawRef.child(withdrawListener.withdrawActivity.requestKey).updateChildren(withdrawListener.withdrawActivity.requestData);
        withdrawListener.withdrawActivity.requestData.clear();

        // A fresh map holds only Winning, so the user update changes no other field.
        withdrawListener.withdrawActivity.requestData = new HashMap<>();
        // Winning is the balance minus the amount, truncated by the long cast; for example 150
        // minus 49.5 is 100.5, stored as "100".
        withdrawListener.withdrawActivity.requestData.put("Winning", String.valueOf((long) (Double.parseDouble(withdrawListener.withdrawActivity.winningBalance) - Double.parseDouble(withdrawListener.withdrawActivity.amountEdit.getText().toString()))));
        withdrawListener.withdrawActivity.usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(withdrawListener.withdrawActivity.requestData);
        withdrawListener.withdrawActivity.requestData.clear();

        withdrawListener.withdrawActivity.pendingAmount = withdrawListener.withdrawActivity.amountEdit.getText().toString();
        withdrawListener.withdrawActivity. progressBar.setVisibility(View.VISIBLE);

        // With submitButton gone, the request cannot be sent again during the two-second wait.
        withdrawListener.withdrawActivity.submitButton.setVisibility(View.GONE);

        withdrawListener.withdrawActivity.hideTimerTask = new WithdrawTimerTask(WithdrawConfirmListener.this);
        // The 2000 ms delay runs on the timer's own thread, so the task must switch back to the UI
        // thread before it touches views.
        withdrawListener.withdrawActivity.timer.schedule(withdrawListener.withdrawActivity.hideTimerTask, 2000);

    }
}
