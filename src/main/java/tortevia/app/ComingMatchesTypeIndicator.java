/*
 * Type token that lets Firebase getValue build a HashMap of String to Object from each child for
 * ComingMatchesLoadListener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ComingMatchesTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ComingMatchesLoadListener listener;

    ComingMatchesTypeIndicator(ComingMatchesLoadListener listener) {
        this.listener = listener;
    }
}
