package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing keeps HashMap<String, Object> at runtime for Firebase generic deserialization.
 */
class RulesTypeIndicatorA extends GenericTypeIndicator<HashMap<String, Object>> {

    final RulesChildListener listener;

    RulesTypeIndicatorA(RulesChildListener listener) {
        this.listener = listener;
    }
}
