/*
 * Captures HashMap<String, Object> so Firebase getValue can decode an added child for
 * RemoteSlidersChildListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemoteSlidersAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final RemoteSlidersChildListener parent;

    RemoteSlidersAddedType(final RemoteSlidersChildListener listener) { this.parent = listener; }
}
