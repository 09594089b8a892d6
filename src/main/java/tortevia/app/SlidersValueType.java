/*
 * Captures HashMap<String, Object> so SlidersChildListener can decode added children through
 * Firebase getValue.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SlidersValueType extends GenericTypeIndicator<HashMap<String, Object>> {
    final SlidersChildListener parent;

    SlidersValueType(final SlidersChildListener listener) { this.parent = listener; }
}
