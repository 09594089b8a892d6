/*
 * Type token that lets a Firebase database snapshot be read as HashMap<String, Object>; it only
 * stores the child listener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoomDataTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final MatchListChildListener loader;

    RoomDataTypeIndicator(MatchListChildListener childListener) {
        super();
        this.loader = childListener;
    }
}
