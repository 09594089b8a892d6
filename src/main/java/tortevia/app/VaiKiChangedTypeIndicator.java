/*
 * Lets Firebase read a changed child as HashMap<String, Object>; the subclass preserves the
 * generic type that erasure would drop.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class VaiKiChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final VaiKiChildListener vaiKiListener;

  VaiKiChangedTypeIndicator(VaiKiChildListener vaiKiListener) {
    super();
    this.vaiKiListener = vaiKiListener;
  }
}
