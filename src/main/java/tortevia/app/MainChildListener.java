/*
 * Firebase Realtime Database child listener for the main screen. On add, change and remove, it
 * reads the child's key and decodes its value into a string-keyed map, using a separate
 * GenericTypeIndicator subclass for each event. The cancel callback reads the error code and
 * message.
 */
package tortevia.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainChildListener implements ChildEventListener {
  final MainActivity host;

  MainChildListener(MainActivity host) {
    this.host = host;
  }

  @Override
  public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
    // Each call builds a new indicator. Firebase reads its generic superclass type, not its host
    // field, to choose the map conversion.
    GenericTypeIndicator<HashMap<String, Object>> _ind = new MainAddedTypeIndicator(this);
    
    String _childKey = _snapshot.getKey();
    // getValue gives null for a snapshot without data and throws DatabaseException when the child
    // cannot be turned into a map, for example a bare string.
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
    
  }

  @Override
  public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new MainChangedTypeIndicator(this);
    
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
    
  }

  @Override
  public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
  
  }

  @Override
  public void onChildRemoved(DataSnapshot _snapshot) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new MainRemovedTypeIndicator(this);
    
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
    
  }

  @Override
  public void onCancelled(DatabaseError _error) {
    final int _errorCode = _error.getCode();
    final String _errorMessage = _error.getMessage();
    
  }
}
