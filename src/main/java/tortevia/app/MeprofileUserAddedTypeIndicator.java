/*
 * GenericTypeIndicator subclass that lets the user listener's add callback decode a user record
 * into a HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MeprofileUserAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final MeprofileUserListener host;

  MeprofileUserAddedTypeIndicator(MeprofileUserListener host) {
    this.host = host;
  }
  
}
