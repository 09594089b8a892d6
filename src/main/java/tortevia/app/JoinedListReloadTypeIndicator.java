/*
 * A map type token tied to MatchListValueListener, the reload that JoinedListChildListener queues
 * after an added child. The stored listener is not read here.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing keeps HashMap<String, Object> at runtime for Firebase generic deserialization.
 */
class JoinedListReloadTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final MatchListValueListener listener;

    JoinedListReloadTypeIndicator(MatchListValueListener listener) {
        this.listener = listener;
    }
}
