/*
 * Named GenericTypeIndicator subclass that fixes the type argument, so Firebase's getValue can
 * decode a snapshot into a HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HostMapTypeA extends GenericTypeIndicator<HashMap<String, Object>> {
  final MainChildEventListener host;

  HostMapTypeA(MainChildEventListener host) {
    this.host = host;
  }
  
}
