/*
 * Captures HashMap<String, Object> so Firebase getValue can decode a removed child for
 * PlainChildListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlainRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlainChildListener parent;

    PlainRemovedType(final PlainChildListener listener) { this.parent = listener; }
}
