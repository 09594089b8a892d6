/*
 * A map type token built by JoinedListChildListener.onChildChanged for the changed child's
 * snapshot. The listener field is set once and not read in this class.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing keeps HashMap<String, Object> at runtime for Firebase generic deserialization.
 */
class JoinedListChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final JoinedListChildListener listener;

    JoinedListChangedTypeIndicator(JoinedListChildListener listener) {
        this.listener = listener;
    }
}
