/*
 * Type token for reading an added child as a string-keyed map in SnapshotLogListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * GenericTypeIndicator takes its type argument from this superclass declaration, so getValue
 * yields a HashMap.
 */
class SnapshotAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final SnapshotLogListener owner;

    SnapshotAddedType(SnapshotLogListener owner) {
        this.owner = owner;
    }
}
