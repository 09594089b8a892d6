/*
 * GenericTypeIndicator subclass that lets the user listener's change callback decode a user record
 * into a HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MeprofileUserChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final MeprofileUserListener host;

  MeprofileUserChangedTypeIndicator(MeprofileUserListener host) {
    this.host = host;
  }
  
}
