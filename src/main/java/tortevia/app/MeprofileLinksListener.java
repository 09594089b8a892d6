/*
 * Fills host.tgLink and host.wpLink from a Firebase child list. DialogTgLinkClickListener and
 * DialogWpLinkClickListener open these links, and treat an empty one as invalid. The fields are
 * written in onChildAdded, which Firebase calls once for each existing child when the listener
 * attaches and again for each child added later.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MeprofileLinksListener implements ChildEventListener {
  final MeprofileActivity host;

  MeprofileLinksListener(MeprofileActivity host) {
    this.host = host;
  }

  @Override
  public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new MeprofileLinksAddedTypeIndicator(this);
    
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
    // There is no key check, so every added child overwrites both links; after the first load, the
    // last child in query order wins. Each child needs both "tg" and "wp" entries, because
    // toString on a missing entry throws NullPointerException.
    host.tgLink = _value.get("tg").toString();
    host.wpLink = _value.get("wp").toString();
  }

  @Override
  public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new MeprofileLinksChangedTypeIndicator(this);
    
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
    
  }

  @Override
  public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
  
  }

  @Override
  public void onChildRemoved(DataSnapshot _snapshot) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new MeprofileLinksRemovedTypeIndicator(this);
    
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
    
  }

  @Override
  public void onCancelled(DatabaseError _error) {
    final int _errorCode = _error.getCode();
    final String _errorMessage = _error.getMessage();
    
  }
}
