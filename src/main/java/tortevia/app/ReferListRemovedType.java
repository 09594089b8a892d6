/*
 * This type token fixes HashMap<String, Object> as the generic type, so the list's removed handler
 * can read a child snapshot into a map.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ReferListRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ReferListChildListener listener;

    ReferListRemovedType(final ReferListChildListener listener) {
        this.listener = listener;
    }

}
