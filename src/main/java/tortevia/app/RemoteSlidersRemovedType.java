/*
 * Captures HashMap<String, Object> so Firebase getValue can decode a removed child for
 * RemoteSlidersChildListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemoteSlidersRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final RemoteSlidersChildListener parent;

    RemoteSlidersRemovedType(final RemoteSlidersChildListener listener) { this.parent = listener; }
}
