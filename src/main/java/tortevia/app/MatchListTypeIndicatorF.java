package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing keeps HashMap<String, Object> at runtime for Firebase generic deserialization.
 */
class MatchListTypeIndicatorF extends GenericTypeIndicator<HashMap<String, Object>> {

    final MatchListRemovedListener listener;

    MatchListTypeIndicatorF(MatchListRemovedListener listener) {
        this.listener = listener;
    }
}
