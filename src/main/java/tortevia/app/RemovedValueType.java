package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Exists only to carry HashMap<String, Object> into getValue for removed children.
 */
class RemovedValueType extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeChildListener parent;

    RemovedValueType(final HomeChildListener listener) { this.parent = listener; }
}
