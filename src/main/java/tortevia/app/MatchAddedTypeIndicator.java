/*
 * Type token for getValue to decode a match node as a HashMap of String to Object in
 * JoinMatchChildListener.onChildAdded.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final JoinMatchChildListener listener;

    MatchAddedTypeIndicator(JoinMatchChildListener listener) {
        this.listener = listener;
    }
}
