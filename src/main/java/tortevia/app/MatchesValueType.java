/*
 * Captures HashMap<String, Object> so MatchCountListener can decode each match child through
 * Firebase getValue.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchesValueType extends GenericTypeIndicator<HashMap<String, Object>> {
    final MatchCountListener parent;

    MatchesValueType(final MatchCountListener listener) { this.parent = listener; }
}
