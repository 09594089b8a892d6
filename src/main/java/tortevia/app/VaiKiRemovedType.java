/*
 * Captures HashMap<String, Object> for Firebase getValue and keeps the HomeVaiKiChildListener that
 * created it.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class VaiKiRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeVaiKiChildListener parent;

    VaiKiRemovedType(final HomeVaiKiChildListener listener) { this.parent = listener; }
}
