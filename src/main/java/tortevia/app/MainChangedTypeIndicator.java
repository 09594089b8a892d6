/*
 * GenericTypeIndicator subclass that the change callback uses so that getValue decodes the changed
 * child into a HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final MainChildListener host;

  MainChangedTypeIndicator(MainChildListener host) {
    this.host = host;
  }
  
}
