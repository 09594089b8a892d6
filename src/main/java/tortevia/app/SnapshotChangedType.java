/*
 * Type token for reading a changed child as a string-keyed map in SnapshotLogListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * GenericTypeIndicator takes its type argument from this superclass declaration, so getValue
 * yields a HashMap.
 */
class SnapshotChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final SnapshotLogListener owner;

    SnapshotChangedType(SnapshotLogListener owner) {
        this.owner = owner;
    }
}
