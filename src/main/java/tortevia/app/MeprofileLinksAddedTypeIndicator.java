/*
 * GenericTypeIndicator subclass that lets the links listener's add callback decode each child into
 * a HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MeprofileLinksAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final MeprofileLinksListener host;

  MeprofileLinksAddedTypeIndicator(MeprofileLinksListener host) {
    this.host = host;
  }
  
}
