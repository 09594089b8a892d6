/*
 * Type token HomeChildListener passes to getValue when a child is removed.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Exists only to carry HashMap<String, Object> into getValue for removed children.
 */
class HomeContactRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeChildListener parent;

    HomeContactRemovedType(final HomeChildListener listener) { this.parent = listener; }
}
