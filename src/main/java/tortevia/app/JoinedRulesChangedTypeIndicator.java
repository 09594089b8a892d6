/*
 * A map type token tied to a RulesChildListener, for changed-child snapshots. The listener field
 * is set once and not read in this class.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing keeps HashMap<String, Object> at runtime for Firebase generic deserialization.
 */
class JoinedRulesChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final RulesChildListener listener;

    JoinedRulesChangedTypeIndicator(RulesChildListener listener) {
        this.listener = listener;
    }
}
