/*
 * Captures HashMap<String, Object> so Firebase getValue can decode a changed child for
 * PlainChildListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlainChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlainChildListener parent;

    PlainChangedType(final PlainChildListener listener) { this.parent = listener; }
}
