/*
 * Handles confirmation of the add-money dialog. It builds a pending request record from the
 * activity's inputs and user fields, notifies admins, writes the record under a newly pushed key,
 * and lowers the user's Adml value by one. It then swaps the bottom-sheet button for a progress
 * bar and schedules a UiThreadTimerTask two seconds later. All state lives on the activity,
 * reached through outer.activity.
 */
package tortevia.app;

import android.content.DialogInterface;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.HashMap;

class AddMoneyConfirmListener implements DialogInterface.OnClickListener {
final AddMoneyClickListener outer;
AddMoneyConfirmListener(AddMoneyClickListener outer) {
this.outer = outer;
}

 @Override
  public void onClick(DialogInterface dialog, int which) {
		// The pushed key is both the write path and the record's Key field, so each record names
		// its own location.
		outer.activity.requestKey = outer.activity.addMoneyRef.push().getKey();
		outer.activity.requestData = new HashMap<>();
		outer.activity.requestData.put("Amount", outer.activity.amountInput.getText().toString());
		outer.activity.requestData.put("Number", outer.activity.phoneInput.getText().toString());
		outer.activity.requestData.put("Method", outer.activity.paymentMethod);
		// The id is DZ, a number from the first range, AX, then a number from the second range.
		// The cast to long drops fractions, so 17 and 62 give DZ17AX62.
		outer.activity.trxId = "DZ".concat(String.valueOf((long)(ToastHelper.randomInRange(11, 30)))).concat("AX".concat(String.valueOf((long)(ToastHelper.randomInRange(50, 99)))));
		outer.activity.requestData.put("Trxid", outer.activity.trxId);
		// Date and Time are formatted from the activity's calendar field, so they show whatever
		// instant that field holds rather than a fresh clock reading.
		outer.activity.requestData.put("Date", new SimpleDateFormat("dd-MMM-yyyy").format(outer.activity.calendar.getTime()));
		outer.activity.requestData.put("Time", new SimpleDateFormat("hh:mm:ss a").format(outer.activity.calendar.getTime()));
		outer.activity.requestData.put("Hold", "Pending");
		outer.activity.requestData.put("Name", outer.activity.userName);
		outer.activity.requestData.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
		outer.activity.requestData.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		outer.activity.requestData.put("Numberp", outer.activity.userMobile);
		outer.activity.requestData.put("Key", outer.activity.requestKey);
		outer.activity.sendAdminNotification("Amount ৳ ".concat(outer.activity.amountInput.getText().toString().concat(" ".concat(new SimpleDateFormat("hh:mm:ss a").format(outer.activity.calendar.getTime())))), "New Add Money Request");
		outer.activity.addMoneyRef.child(outer.activity.requestKey).updateChildren(outer.activity.requestData);
		outer.activity.requestData.clear();
		outer.activity.balanceData = new HashMap<>();
		// Parses the stored Adml string, subtracts one and truncates to a whole number, so "5"
		// becomes "4". A non-numeric value throws NumberFormatException.
		outer.activity.balanceData.put("Adml", String.valueOf((long)(Double.parseDouble(outer.activity.userAdml) - Double.parseDouble("1"))));
		outer.activity.usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(outer.activity.balanceData);
		outer.activity.balanceData.clear();
		outer.activity.bottomSheetButton.setVisibility(View.GONE);
		outer.activity.progressbar2.setVisibility(View.VISIBLE);
		outer.activity.notifyTask = new  UiThreadTimerTask(this);
		outer.activity.timer.schedule(outer.activity.notifyTask, 2000);
		
	}
 
}
