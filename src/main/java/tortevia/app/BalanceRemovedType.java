/*
 * Type token for reading a removed user record as a string-keyed map in BalanceListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * GenericTypeIndicator takes its type argument from this superclass declaration, so getValue
 * yields a HashMap.
 */
class BalanceRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final BalanceListener owner;

    BalanceRemovedType(BalanceListener owner) {
        this.owner = owner;
    }
}
