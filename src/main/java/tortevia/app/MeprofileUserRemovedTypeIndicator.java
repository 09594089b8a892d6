/*
 * GenericTypeIndicator subclass that lets the user listener's remove callback decode a removed
 * record into a HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MeprofileUserRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final MeprofileUserListener host;

  MeprofileUserRemovedTypeIndicator(MeprofileUserListener host) {
    this.host = host;
  }
  
}
