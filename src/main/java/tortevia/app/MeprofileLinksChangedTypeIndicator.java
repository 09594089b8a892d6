/*
 * GenericTypeIndicator subclass that lets the links listener's change callback decode each child
 * into a HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MeprofileLinksChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final MeprofileLinksListener host;

  MeprofileLinksChangedTypeIndicator(MeprofileLinksListener host) {
    this.host = host;
  }
  
}
