/*
 * GenericTypeIndicator subclass that lets the apk listener's change callback decode a child
 * snapshot into a HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MeprofileApkChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final MeprofileApkListener host;

  MeprofileApkChangedTypeIndicator(MeprofileApkListener host) {
    this.host = host;
  }
  
}
