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
  public void onClick(DialogInterface _param1, int _param2) {
		outer.activity.requestKey = outer.activity.requestsRef.push().getKey();
		outer.activity.requestData = new HashMap<>();
		outer.activity.requestData.put("Amount", outer.activity.amountField.getText().toString());
		outer.activity.requestData.put("Number", outer.activity.numberField.getText().toString());
		outer.activity.requestData.put("Method", outer.activity.method);
		outer.activity.requestData.put("Trxid", "DZ".concat(String.valueOf((long)(AppUtils.randomInRange((int)(11), (int)(30))))).concat("AX".concat(String.valueOf((long)(AppUtils.randomInRange((int)(50), (int)(99)))))));
		outer.activity.requestData.put("Date", new SimpleDateFormat("dd-MMM-yyyy").format(outer.activity.calendar.getTime()));
		outer.activity.requestData.put("Time", new SimpleDateFormat("hh:mm:ss a").format(outer.activity.calendar.getTime()));
		outer.activity.requestData.put("Hold", "Pending");
		outer.activity.requestData.put("Name", outer.activity.userName);
		outer.activity.requestData.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
		outer.activity.requestData.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		outer.activity.requestData.put("Numberp", outer.activity.personalNumber);
		outer.activity.requestData.put("Key", outer.activity.requestKey);
		outer.activity.sendNotification("Amount ৳ ".concat(outer.activity.amountField.getText().toString().concat(" ".concat(new SimpleDateFormat("hh:mm:ss a").format(outer.activity.calendar.getTime())))), "New Add Money Request");
		outer.activity.requestsRef.child(outer.activity.requestKey).updateChildren(outer.activity.requestData);
		outer.activity.requestData.clear();
		outer.activity.balanceData = new HashMap<>();
		outer.activity.balanceData.put("Adml", String.valueOf((long)(Double.parseDouble(outer.activity.balance) - Double.parseDouble("1"))));
		outer.activity.usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(outer.activity.balanceData);
		outer.activity.balanceData.clear();
		outer.activity.formView.setVisibility(View.GONE);
		outer.activity.successView.setVisibility(View.VISIBLE);
		outer.activity.trxId = "DZ".concat(String.valueOf((long)(AppUtils.randomInRange((int)(11), (int)(30))))).concat("AX".concat(String.valueOf((long)(AppUtils.randomInRange((int)(50), (int)(99))))));
		outer.activity.notifyTask = new  UiThreadTimerTask(this);
		outer.activity.timer.schedule(outer.activity.notifyTask, (long)(2000));
		
	}
 
}
