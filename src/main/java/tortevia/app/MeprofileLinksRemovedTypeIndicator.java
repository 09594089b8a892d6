/*
 * GenericTypeIndicator subclass that lets the links listener's remove callback decode each child
 * into a HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MeprofileLinksRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final MeprofileLinksListener host;

  MeprofileLinksRemovedTypeIndicator(MeprofileLinksListener host) {
    this.host = host;
  }
  
}
