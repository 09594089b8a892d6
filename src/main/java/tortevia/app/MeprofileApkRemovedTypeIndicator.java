/*
 * GenericTypeIndicator subclass that lets the apk listener's remove callback decode a child
 * snapshot into a HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MeprofileApkRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final MeprofileApkListener host;

  MeprofileApkRemovedTypeIndicator(MeprofileApkListener host) {
    this.host = host;
  }
  
}
