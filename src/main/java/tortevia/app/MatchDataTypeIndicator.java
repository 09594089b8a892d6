/*
 * Type token that lets a Firebase database snapshot be read as HashMap<String, Object>; the
 * constructor only stores the refresh listener.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchDataTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ComingMatchesRefreshListener loader;

    MatchDataTypeIndicator(ComingMatchesRefreshListener refreshListener) {
        super();
        this.loader = refreshListener;
    }
}
