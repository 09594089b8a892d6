package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing keeps HashMap<String, Object> at runtime for Firebase generic deserialization.
 */
class JoinStatusTypeIndicatorC extends GenericTypeIndicator<HashMap<String, Object>> {

    final JoinStatusChildListener listener;

    JoinStatusTypeIndicatorC(JoinStatusChildListener listener) {
        this.listener = listener;
    }
}
