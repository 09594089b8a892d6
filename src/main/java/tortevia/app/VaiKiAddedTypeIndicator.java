/*
 * Subclass of GenericTypeIndicator so that snapshot.getValue can read a child as HashMap<String,
 * Object> despite generic type erasure.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class VaiKiAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final VaiKiChildListener vaiKiListener;

  VaiKiAddedTypeIndicator(VaiKiChildListener vaiKiListener) {
    super();
    this.vaiKiListener = vaiKiListener;
  }
}
