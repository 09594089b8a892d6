/*
 * Child listener for HomeActivity that sends every added or changed child to showBanDialog. That
 * method compares the child's key with the current user's uid before it checks the ban flag. Added
 * events fire for every existing child when the listener is attached, so a user who is already
 * banned sees the dialog at start as well as after a later change.
 */
package tortevia.app;

import android.app.AlertDialog;
import android.widget.Button;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Ban gate of the home screen: when the signed-in user's record under Users holds UsersBan "Ban"
 * (sign-up writes "Unban"), a dialog that cannot be dismissed offers only to close the app.
 */
class BannedUserChildEventListener implements ChildEventListener {
  final HomeActivity activity;
  BannedUserChildEventListener(HomeActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
    // The anonymous subclass keeps HashMap<String, Object> readable at runtime so getValue can
    // build the map.
    GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
    showBanDialog(_childKey, _value);
  }
  @Override
  public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
    showBanDialog(_childKey, _value);
  }
  @Override
  public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
  
  }
  /**
   * Removing the record shows nothing and leaves any open dialog in place.
   */
  @Override
  public void onChildRemoved(DataSnapshot _snapshot) {
  
  }
  @Override
  public void onCancelled(DatabaseError _error) {
    final int _errorCode = _error.getCode();
    final String _errorMessage = _error.getMessage();
    
  }
  private void showBanDialog(String _childKey, HashMap<String, Object> _value) {
    // The condition runs left to right, so a null user never reaches getUid. String.valueOf turns
    // a missing UsersBan into "null", which is not treated as a ban. isFinishing stops a dialog
    // from opening on a closing activity.
    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
    // Only "Ban" counts as banned, as in MeprofileUserListener.
    if (user != null && _childKey.equals(user.getUid()) && "Ban".equals(String.valueOf(_value.get("UsersBan"))) && !activity.isFinishing()) {
      Button exitButton = new Button(activity);
      exitButton.setText("Exit");
      exitButton.setOnClickListener(new FinishClickListener(this));
      // The dialog is not cancelable and has no builder buttons, so the Exit button set as its
      // view is the only control; each qualifying event shows a new dialog.
      new AlertDialog.Builder(activity).setTitle("Account banned").setMessage("Your account has been banned.").setView(exitButton).setCancelable(false).show();
    }
  }
}
