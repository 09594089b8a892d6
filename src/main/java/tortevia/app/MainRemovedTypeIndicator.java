/*
 * GenericTypeIndicator subclass that the remove callback uses so that the removed child decodes
 * into a HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final MainChildListener host;

  MainRemovedTypeIndicator(MainChildListener host) {
    this.host = host;
  }
  
}
