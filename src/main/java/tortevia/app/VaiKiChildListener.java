/*
 * Listens to child events on a Firebase database location and shows each added or changed child's
 * version, message and link in VaiKiActivity's title, body and hint texts. Each event decodes the
 * child as a map through its own GenericTypeIndicator subclass. Because the texts are overwritten
 * on every event, the last child delivered is the one displayed. hintText then holds the link that
 * VaiKiLinkClickListener opens.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class VaiKiChildListener implements ChildEventListener {
  final VaiKiActivity vaiKiActivity;

  VaiKiChildListener(VaiKiActivity activity) {
    vaiKiActivity = activity;
  }

  @Override
  public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
    GenericTypeIndicator<HashMap<String, Object>> indicator =
        new VaiKiAddedTypeIndicator(VaiKiChildListener.this);
    String key = snapshot.getKey();
    // getValue returns null for a snapshot with no data; the reads below require the map to exist.
    HashMap<String, Object> value = snapshot.getValue(indicator);
    // Each child must carry version, message and link entries; a missing entry makes get return
    // null, and toString then throws a NullPointerException.
    vaiKiActivity.titleText.setText(value.get("version").toString());
    vaiKiActivity.bodyText.setText(value.get("message").toString());
    // The raw link string lands in hintText, which the click listener later parses as a URI.
    vaiKiActivity.hintText.setText(value.get("link").toString());
  }

  @Override
  public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
    GenericTypeIndicator<HashMap<String, Object>> indicator =
        new VaiKiChangedTypeIndicator(VaiKiChildListener.this);
    String key = snapshot.getKey();
    HashMap<String, Object> value = snapshot.getValue(indicator);
    // Same mapping as onChildAdded, so edits to the child refresh the shown texts.
    vaiKiActivity.titleText.setText(value.get("version").toString());
    vaiKiActivity.bodyText.setText(value.get("message").toString());
    vaiKiActivity.hintText.setText(value.get("link").toString());
  }

  @Override
  public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}

  @Override
  public void onChildRemoved(DataSnapshot snapshot) {
    GenericTypeIndicator<HashMap<String, Object>> indicator =
        new VaiKiRemovedTypeIndicator(VaiKiChildListener.this);
    String key = snapshot.getKey();
    HashMap<String, Object> value = snapshot.getValue(indicator);
  }

  @Override
  public void onCancelled(DatabaseError databaseError) {
    int errorCode = databaseError.getCode();
    String errorMessage = databaseError.getMessage();
  }
}
