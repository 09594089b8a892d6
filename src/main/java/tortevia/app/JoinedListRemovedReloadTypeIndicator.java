/*
 * A map type token tied to MatchListRemovedListener, the reload that JoinedListChildListener
 * queues after a removed child. The stored listener is not read in this class.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing keeps HashMap<String, Object> at runtime for Firebase generic deserialization.
 */
class JoinedListRemovedReloadTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final MatchListRemovedListener listener;

    JoinedListRemovedReloadTypeIndicator(MatchListRemovedListener listener) {
        this.listener = listener;
    }
}
