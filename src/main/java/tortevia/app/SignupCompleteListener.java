/*
 * Receives the result of account creation. On success it builds a user record from the form
 * fields, the signed-in user's email and uid, starting values and the device id, and writes it
 * under that uid. It then writes a referral record under the same uid in a second node, with a
 * freshly pushed key, sets a preference flag and opens HomeActivity. On failure it shows the error
 * and hides progress, leaving the form for another try.
 */
package tortevia.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.HashMap;

/** Handles the result of creating the account. */
class SignupCompleteListener implements OnCompleteListener<AuthResult> {
    final SignupActivity activity;
    SignupCompleteListener(SignupActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onComplete(Task<AuthResult> _task) {
        final boolean _success = _task.isSuccessful();
        // Falls back to an empty string so the failure toast is never given null.
        final String _errorMessage = _task.getException() != null ? _task.getException().getMessage() : "";
        if (_success) {
            // Registration successful — build the new user record and write to Realtime Database.
            activity.userData = new HashMap<>();
            // The full name is first name, one space, then last name: fields "A" and "B" give "A
            // B".
            activity.userData.put("Name", activity.nameEdit.getText().toString().concat(" ".concat(activity.lastNameEdit.getText().toString())));
            // A successful creation signs the new account in, so getCurrentUser here is that
            // account.
            activity.userData.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
            activity.userData.put("Username", activity.usernameEdit.getText().toString());
            activity.userData.put("Mobile", activity.phoneEdit.getText().toString());
            activity.userData.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
            // All five counters come from the initializer classes' toString, so each is a
            // one-character string, not a number.
            activity.userData.put("Balance", new BalanceInitializer(this).toString());
            activity.userData.put("Winning", new WinningInitializer(this).toString());
            activity.userData.put("TotalWinning", new TotalWinningInitializer(this).toString());
            activity.userData.put("Played", new PlayedInitializer(this).toString());
            activity.userData.put("Killed", new KilledInitializer(this).toString());
            // Register Date is day/month/year with slashes. The promo Date below uses a month
            // abbreviation and dashes, both in the default locale.
            activity.userData.put("Register Date", new SimpleDateFormat("dd/MM/yyyy").format(activity.calendar.getTime()));
            activity.userData.put("UsersBan", "Unban");
            // This entry uses the device id as its key. SignupClickListener looks for that key to
            // refuse a second signup from the same device.
            activity.userData.put(activity.androidId, "False");
            activity.userData.put("Statistic", "");
            activity.userData.put("Adml", "1");
            activity.userData.put("Fid", FirebaseAuth.getInstance().getCurrentUser().getUid());
            activity.userData.put("Earning", "0");
            activity.userData.put("S", "0");
            activity.userData.put("token", activity.token);
            // updateChildren merges these keys into the node rather than replacing it. The write
            // is not awaited, so the navigation below happens before it is confirmed.
            activity.usersReference.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(activity.userData);
            activity.userData.clear();
            // push().getKey() only generates a new unique key on the client. Nothing is written at
            // that key here; it is stored as FKey.
            activity.pushKey = activity.okReference.push().getKey();
            // commit writes synchronously on the calling thread, unlike apply.
            activity.appPreferences.edit().putString("Statistics", "False").commit();
            activity.promoData = new HashMap<>();
            // Uid holds the referral field's text as typed, and is empty when no referral was
            // entered.
            activity.promoData.put("Uid", activity.referralEdit.getText().toString());
            activity.promoData.put("Promo", "");
            activity.promoData.put("Name", activity.usernameEdit.getText().toString());
            activity.promoData.put("Date", new SimpleDateFormat("dd-MMM-yyyy").format(activity.calendar.getTime()));
            activity.promoData.put("FKey", activity.pushKey);
            activity.promoData.put("Key", FirebaseAuth.getInstance().getCurrentUser().getUid());
            // Keyed by the new user's uid, so a later write for the same uid merges into this
            // record.
            activity.okReference.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(activity.promoData);
            activity.promoData.clear();
            activity.showProgress(false);
            // Reuses the shared intent. finish() afterwards removes the signup screen from the
            // back stack.
            activity.intent.setClass(activity.getApplicationContext(), HomeActivity.class);
            activity.startActivity(activity.intent);
            ToastHelper.showToast(activity.getApplicationContext(), "Registration Successful ");
            activity.finish();
        } else {
            ToastHelper.showToast(activity.getApplicationContext(), _errorMessage);
            // The form keeps its contents, so the user can correct the input and press signup
            // again.
            activity.showProgress(false);
        }
    }
}
