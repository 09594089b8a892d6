/*
 * Caches the download link for the profile screen from a Firebase child list. When the child keyed
 * "Apk Link" is added or changed, the "Apk Link" entry inside that child's map is stored in
 * host.apkLink. MeprofileShareClickListener later appends this value to its share text. Other
 * children, moves and removals leave host.apkLink untouched.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MeprofileApkListener implements ChildEventListener {
  final MeprofileActivity host;

  MeprofileApkListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new MeprofileApkAddedTypeIndicator(this);
    
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
    // This is the only key that is read. The child's map must itself contain an "Apk Link" entry,
    // or get returns null and toString throws NullPointerException.
    if (_childKey.equals("Apk Link")) {
      host.apkLink = _value.get("Apk Link").toString();
    }
  }

  @Override
  public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new MeprofileApkChangedTypeIndicator(this);
    
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
    // Repeating the read on change lets an edited link replace the cached one while the screen
    // stays open.
    if (_childKey.equals("Apk Link")) {
      host.apkLink = _value.get("Apk Link").toString();
    }
  }

  @Override
  public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
  
  }

  @Override
  public void onChildRemoved(DataSnapshot _snapshot) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new MeprofileApkRemovedTypeIndicator(this);
    
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
    
  }

  @Override
  public void onCancelled(DatabaseError _error) {
    final int _errorCode = _error.getCode();
    final String _errorMessage = _error.getMessage();
    
  }
}
