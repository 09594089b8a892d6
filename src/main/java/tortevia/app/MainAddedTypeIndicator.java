/*
 * GenericTypeIndicator subclass that the add callback uses so that getValue returns the new child
 * as a HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final MainChildListener host;

  MainAddedTypeIndicator(MainChildListener host) {
    this.host = host;
  }
  
}
