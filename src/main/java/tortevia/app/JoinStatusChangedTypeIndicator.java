/*
 * A map type token tied to a JoinStatusChildListener, for snapshots of changed children. The
 * listener field is set once and not read in this class.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing keeps HashMap<String, Object> at runtime for Firebase generic deserialization.
 */
class JoinStatusChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final JoinStatusChildListener listener;

    JoinStatusChangedTypeIndicator(JoinStatusChildListener listener) {
        this.listener = listener;
    }
}
