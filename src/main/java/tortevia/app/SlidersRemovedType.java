/*
 * Captures HashMap<String, Object> so Firebase getValue can decode a removed child for
 * SlidersChildListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SlidersRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final SlidersChildListener parent;

    SlidersRemovedType(final SlidersChildListener listener) { this.parent = listener; }
}
