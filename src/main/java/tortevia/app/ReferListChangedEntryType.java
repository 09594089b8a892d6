/*
 * This type token fixes HashMap<String, Object> as the generic type, so each okRef child read
 * after a change can be turned into a map.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ReferListChangedEntryType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ReferListChangedValueListener listener;

    ReferListChangedEntryType(final ReferListChangedValueListener listener) {
        this.listener = listener;
    }

}
