/*
 * Type token for getValue to decode a changed child as a HashMap of String to Object in
 * MatchListChildListener.onChildChanged.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchListChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final MatchListChildListener listener;

    MatchListChangedTypeIndicator(MatchListChildListener listener) {
        this.listener = listener;
    }
}
