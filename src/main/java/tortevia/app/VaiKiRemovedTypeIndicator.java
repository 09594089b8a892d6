/*
 * GenericTypeIndicator subclass so that a removed child's snapshot can be decoded as
 * HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class VaiKiRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final VaiKiChildListener vaiKiListener;

  VaiKiRemovedTypeIndicator(VaiKiChildListener vaiKiListener) {
    super();
    this.vaiKiListener = vaiKiListener;
  }
}
