package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing keeps HashMap<String, Object> at runtime for Firebase generic deserialization.
 */
class MatchListTypeIndicatorD extends GenericTypeIndicator<HashMap<String, Object>> {

    final MatchListChangedListener listener;

    MatchListTypeIndicatorD(MatchListChangedListener listener) {
        this.listener = listener;
    }
}
