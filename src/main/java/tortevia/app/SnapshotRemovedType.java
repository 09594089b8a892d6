/*
 * Type token for reading a removed child as a string-keyed map in SnapshotLogListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * GenericTypeIndicator takes its type argument from this superclass declaration, so getValue
 * yields a HashMap.
 */
class SnapshotRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final SnapshotLogListener owner;

    SnapshotRemovedType(SnapshotLogListener owner) {
        this.owner = owner;
    }
}
