/*
 * Type token for HomeChildListener's added-child conversion; only its generic supertype affects
 * getValue.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * The subclass lets GenericTypeIndicator keep HashMap<String, Object> at runtime; parent is only
 * held.
 */
class HomeContactAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeChildListener parent;

    HomeContactAddedType(final HomeChildListener listener) { this.parent = listener; }
}
