/*
 * Keeps the profile screen in step with the signed-in user's record. When the child whose key
 * equals the current Firebase Auth uid is added or changed, both handlers copy Killed, Name,
 * Played, Balance, Winning and TotalWinning into host text views and numeric fields. The shown
 * balance is Balance plus Winning, while host.balance and host.winning keep the two parts apart.
 * Each handler ends by deleting the usersReference child named by the record's UsersBan value,
 * unless that value is "Ban".
 */
package tortevia.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MeprofileUserListener implements ChildEventListener {
  final MeprofileActivity host;

  MeprofileUserListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new MeprofileUserAddedTypeIndicator(this);
    
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
    // getCurrentUser() must be non-null here, so a user must be signed in. Children of other users
    // fail the comparison and are skipped.
    if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
      // "#,###,###" groups by thousands and drops the fraction with half-even rounding: 1234567.0
      // shows as 1,234,567, and 2.5 shows as 2. A missing key throws NullPointerException, and
      // non-numeric text throws NumberFormatException.
      host.killedText.setText(new java.text.DecimalFormat("#,###,###").format(Double.parseDouble(_value.get("Killed").toString())));
      host.nameText.setText(_value.get("Name").toString());
      host.playedText.setText(new java.text.DecimalFormat("#,###,###").format(Double.parseDouble(_value.get("Played").toString())));
      // The shown figure is a sum: Balance 150 with Winning 50 shows as "৳ 200". Here a space
      // follows the sign, while the TotalWinning text below has none.
      host.balanceText.setText("৳ ".concat(new java.text.DecimalFormat("#,###,###").format(Double.parseDouble(_value.get("Balance").toString()) + Double.parseDouble(_value.get("Winning").toString()))));
      // The parts are parsed again from the map rather than taken from the shown sum, so
      // host.balance and host.winning stay separate.
      host.balance = Double.parseDouble(_value.get("Balance").toString());
      host.winning = Double.parseDouble(_value.get("Winning").toString());
      host.totalWinning = Double.parseDouble(_value.get("TotalWinning").toString());
      host.totalWinningText.setText("৳".concat(new java.text.DecimalFormat("#,###,###").format(Double.parseDouble(_value.get("TotalWinning").toString()))));
      // Any UsersBan value other than exactly "Ban" is used as a child key under usersReference,
      // and that child is removed. Since this runs on every add and change event for the user, the
      // removal repeats each time.
      if (!_value.get("UsersBan").toString().equals("Ban")) {
        host.usersReference.child(_value.get("UsersBan").toString()).removeValue();
      }
    }
  }

  @Override
  public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new MeprofileUserChangedTypeIndicator(this);
    
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
    // This repeats the add handling, so an edit to the user's record refreshes the labels and host
    // fields while the screen is open.
    if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
      host.killedText.setText(new java.text.DecimalFormat("#,###,###").format(Double.parseDouble(_value.get("Killed").toString())));
      host.nameText.setText(_value.get("Name").toString());
      host.playedText.setText(new java.text.DecimalFormat("#,###,###").format(Double.parseDouble(_value.get("Played").toString())));
      host.balanceText.setText("৳ ".concat(new java.text.DecimalFormat("#,###,###").format(Double.parseDouble(_value.get("Balance").toString()) + Double.parseDouble(_value.get("Winning").toString()))));
      host.balance = Double.parseDouble(_value.get("Balance").toString());
      host.winning = Double.parseDouble(_value.get("Winning").toString());
      host.totalWinning = Double.parseDouble(_value.get("TotalWinning").toString());
      host.totalWinningText.setText("৳".concat(new java.text.DecimalFormat("#,###,###").format(Double.parseDouble(_value.get("TotalWinning").toString()))));
      if (!_value.get("UsersBan").toString().equals("Ban")) {
        host.usersReference.child(_value.get("UsersBan").toString()).removeValue();
      }
    }
  }

  @Override
  public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
  
  }

  @Override
  public void onChildRemoved(DataSnapshot _snapshot) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new MeprofileUserRemovedTypeIndicator(this);
    
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
    
  }

  @Override
  public void onCancelled(DatabaseError _error) {
    final int _errorCode = _error.getCode();
    final String _errorMessage = _error.getMessage();
    
  }
}
