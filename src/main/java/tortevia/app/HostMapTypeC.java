/*
 * Subclass of GenericTypeIndicator that carries the HashMap<String, Object> type argument Firebase
 * needs to decode a snapshot into a string-keyed map.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HostMapTypeC extends GenericTypeIndicator<HashMap<String, Object>> {
  final MainChildEventListener host;

  HostMapTypeC(MainChildEventListener host) {
    this.host = host;
  }
  
}
