/*
 * GenericTypeIndicator subclass whose fixed type argument tells Firebase's getValue to produce a
 * HashMap<String, Object> from a snapshot.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HostMapTypeB extends GenericTypeIndicator<HashMap<String, Object>> {
  final MainChildEventListener host;

  HostMapTypeB(MainChildEventListener host) {
    this.host = host;
  }
  
}
