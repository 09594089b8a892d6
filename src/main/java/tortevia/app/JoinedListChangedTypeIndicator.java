package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing keeps HashMap<String, Object> at runtime for Firebase generic deserialization.
 */
class JoinedListChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final MatchListChildListener2 listener;

    JoinedListChangedTypeIndicator(MatchListChildListener2 listener) {
        this.listener = listener;
    }
}
