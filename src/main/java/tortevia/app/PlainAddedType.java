/*
 * Captures HashMap<String, Object> so Firebase getValue can decode an added child for
 * PlainChildListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlainAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlainChildListener parent;

    PlainAddedType(final PlainChildListener listener) { this.parent = listener; }
}
