/*
 * Type token used by AddmoneyRequestListener.onChildRemoved to convert a removed child to
 * HashMap<String, Object>; outer is only stored.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing keeps the map's type arguments available at runtime for getValue.
 */
class AddmoneyRequestRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final AddmoneyRequestListener outer;

    AddmoneyRequestRemovedType(AddmoneyRequestListener outer) {
        this.outer = outer;
    }
}
