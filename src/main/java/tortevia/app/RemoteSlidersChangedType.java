/*
 * Captures HashMap<String, Object> so Firebase getValue can decode a changed child for
 * RemoteSlidersChildListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemoteSlidersChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final RemoteSlidersChildListener parent;

    RemoteSlidersChangedType(final RemoteSlidersChildListener listener) { this.parent = listener; }
}
