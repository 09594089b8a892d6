/*
 * GenericTypeIndicator subclass that lets the apk listener's add callback decode a child snapshot
 * into a HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MeprofileApkAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final MeprofileApkListener host;

  MeprofileApkAddedTypeIndicator(MeprofileApkListener host) {
    this.host = host;
  }
  
}
