/*
 * Type token for getValue to decode a match node as a HashMap of String to Object in
 * JoinMatchChildListener.onChildChanged.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final JoinMatchChildListener listener;

    MatchChangedTypeIndicator(JoinMatchChildListener listener) {
        this.listener = listener;
    }
}
