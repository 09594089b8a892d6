/*
 * This type token fixes HashMap<String, Object> as the generic type, so the list's added handler
 * can read a child into a map.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ReferListAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ReferListChildListener listener;

    ReferListAddedType(final ReferListChildListener listener) {
        this.listener = listener;
    }

}
