/*
 * This type token fixes HashMap<String, Object> as the generic type, so the username removed
 * handler can read a child into a map.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ReferUsernameRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ReferUsernameListener listener;

    ReferUsernameRemovedType(final ReferUsernameListener listener) {
        this.listener = listener;
    }

}
