/*
 * A map type token tied to MatchListChangedListener, the reload that JoinedListChildListener
 * queues after a changed child. The stored listener is not read in this class.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing keeps HashMap<String, Object> at runtime for Firebase generic deserialization.
 */
class JoinedListChangedReloadTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final MatchListChangedListener listener;

    JoinedListChangedReloadTypeIndicator(MatchListChangedListener listener) {
        this.listener = listener;
    }
}
