/*
 * Type token for HomeChildListener's changed-child conversion into HashMap<String, Object>.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * The subclass keeps the map's generic type readable at runtime; parent is never read.
 */
class HomeContactChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeChildListener parent;

    HomeContactChangedType(final HomeChildListener listener) { this.parent = listener; }
}
