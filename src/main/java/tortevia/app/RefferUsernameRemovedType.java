/*
 * This type token fixes HashMap<String, Object> as the generic type, so the Reffer username
 * removed handler can read a child into a map.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RefferUsernameRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final RefferUsernameListener listener;

    RefferUsernameRemovedType(final RefferUsernameListener listener) {
        this.listener = listener;
    }

}
