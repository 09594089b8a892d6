package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing keeps the map's type arguments available at runtime for getValue.
 */
class MatchSnapshotTypeTwo extends GenericTypeIndicator<HashMap<String, Object>> {
    final MatchChildEventListener outer;

    MatchSnapshotTypeTwo(MatchChildEventListener outer) {
        this.outer = outer;
    }
}
