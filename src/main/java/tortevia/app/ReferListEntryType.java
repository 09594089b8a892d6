/*
 * This type token fixes HashMap<String, Object> as the generic type, so each okRef child read
 * after an add can become a map.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ReferListEntryType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ReferListValueListener listener;

    ReferListEntryType(final ReferListValueListener listener) {
        this.listener = listener;
    }

}
