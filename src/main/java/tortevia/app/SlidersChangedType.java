/*
 * Captures HashMap<String, Object> so Firebase getValue can decode a changed child for
 * SlidersChildListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SlidersChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final SlidersChildListener parent;

    SlidersChangedType(final SlidersChildListener listener) { this.parent = listener; }
}
